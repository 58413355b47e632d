/*
 * Holds a Vector of facets and reports their average as center.
 */
import java.util.Vector;

public class FacetGroup {
	Vector facets;
	FacetGroup() {
		facets = new Vector();
	}
	FloatPoint center() {
		return Geometry.averageThemFacets(facets);
	}
}
