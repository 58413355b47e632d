  //////////////////////////////////////////////////////////////////////
  // The CreaseTool's plan for one facet: where the crease crosses its
  // edges, and which edges and facet those are.
  //////////////////////////////////////////////////////////////////////
public class CreaseToolTicket {
	FloatPoint points[]; // the two crossings, in window space
	IntersectLineSegsResult ir[] = new IntersectLineSegsResult[2];
	int edgeNums[] = new int[2];
	int facetNum;

	CreaseToolTicket(Facet f, Edge e[], FloatPoint points[]) {
		this.points = points;
	}
}
