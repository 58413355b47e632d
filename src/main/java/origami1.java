/*
 * Runs an interactive origami applet: the user drags a crease line and an arrow, and each frame
 * the current paper is split along the crease and drawn as a preview. paperSteps holds committed
 * papers with one working preview always last. Each frame drops that preview, recomputes crease
 * tickets on the last committed paper and appends a freshly split copy. Mouse input reaches the
 * tools through the EventBroadcaster, and button clicks come back through IconButton.notifyQueue.
 */
import java.util.Vector;

public class origami1 extends BApplet {
	int Bwidth=90;
	int Bheight=35;
	EventBroadcaster caster = new EventBroadcaster();
	CreaseTool creaseTool;
	ArrowTool arrowTool;
	Vector paperSteps = new Vector(256,256);
	
void setup() {
	size(640,480);
	background(255,255,255);

	Paper p;
	p=new Paper();
	// With scale 100 the 2-by-2 square spans window x 220..420 and y 140..340.
	p.pos=new FloatPoint(320,240,0);
	p.scale = 100;
	paperSteps.add(p);
	// This copy is the first preview; the first call to generateTheoreticalSegmentation removes
	// it, so paperSteps needs two entries before loop runs.
	paperSteps.add(new Paper(p));

	creaseTool=new CreaseTool(new DraggyPoint(350,60,0,0,0,width,height),new DraggyPoint(290,420,0,0,0,width,height),caster);
	arrowTool=new ArrowTool(new DraggyPoint(271,241,0,0,0,width,height),new DraggyPoint(371,241,0,0,0,width,height), caster);
	
}

void loop() {
	Paper p;
	int i,j,k;
	// Runs before drawing because it replaces the last paperSteps entry that the drawing below
	// reads.
	generateTheoreticalSegmentation();
	arrowTool.loop();

	processButtonEvents();
	
	p=(Paper)paperSteps.lastElement();
	creaseTool.refreshCreaseTeams(p,arrowTool);

	push();
	fill(253,235,217);
	stroke(210,210,210);
	// Inside this push/pop, shapes use paper coordinates directly; after pop, coordinates are
	// window pixels again.
	translate(p.pos.x,p.pos.y);
	scale(p.scale);
	
	for(i=0; i<p.facets.size();i++) {
		beginShape(256);
		Facet f;
		f=(Facet)p.facets.get(i);
		Edge e;
		for(j=0; j<f.edges.size(); j++) {
			e=(Edge)f.edges.get(j);
			// Only each edge's first vertex is emitted, relying on every edge starting where the
			// previous one ended.
			vertex(e.v[0].x, e.v[0].y);
		}
		endShape();
	}

	noFill();
	stroke(0,0,0);
	for(i=0; i<p.facets.size();i++) {
		Facet f;
		f=(Facet)p.facets.get(i);
		// Only facets split this frame (segment 1 or 2) are outlined, and theoretical crease edges
		// are left out.
		if (f.theoreticalSegment!=0) {

			if (f.theoreticalSegment==1) {
				stroke(100,100,100);
			} else {
				stroke(100,100,100);
			}
			
			Edge e;
			for(j=0; j<f.edges.size(); j++) {
				e=(Edge)f.edges.get(j);
				if (!e.theoretical) line(e.v[0].x, e.v[0].y, e.v[1].x, e.v[1].y);
			}
		}
	}
	
	pop();
	
	CustomLines.darkenLine(30,30,30,this,
	                creaseTool.p[0].pos.x,  creaseTool.p[0].pos.y,
	                creaseTool.p[1].pos.x,  creaseTool.p[1].pos.y);
	
	// The fold buttons are enabled only while the crease currently yields tickets.
	if (creaseTool.tickets.size()>0){
		stroke(0,0,0);
		for(int ii=0; ii<creaseTool.tickets.size();ii++){
			FloatPoint[] fp=((CreaseToolTicket)creaseTool.tickets.get(ii)).points;
			if (creaseTool.button1.state) {
				CustomLines.valleyLine(this,fp[0].x, fp[0].y,fp[1].x, fp[1].y,
			                creaseTool.p[0].pos.x,  creaseTool.p[0].pos.y);
			} else {
				CustomLines.mountainLine(this,fp[0].x, fp[0].y,fp[1].x, fp[1].y,
			                creaseTool.p[0].pos.x,  creaseTool.p[0].pos.y);
			}
		}
		creaseTool.button2.enabled=true;
		creaseTool.button1.enabled=true;
	} else {
		creaseTool.button2.enabled=false;
		creaseTool.button1.enabled=false;
	}
	if (arrowTool.enabled) {
		stroke(0,0,0);
		line( arrowTool.p[0].pos.x, arrowTool.p[0].pos.y,	arrowTool.pointiesLag[0].x, arrowTool.pointiesLag[0].y);
		line( arrowTool.p[0].pos.x, arrowTool.p[0].pos.y,	arrowTool.pointiesLag[1].x, arrowTool.pointiesLag[1].y);
	    bezier(             
                  arrowTool.p[0].pos.x, arrowTool.p[0].pos.y,
                  arrowTool.bezLag[0].x, arrowTool.bezLag[0].y,
                  arrowTool.bezLag[1].x, arrowTool.bezLag[1].y,
                  arrowTool.p[1].pos.x, arrowTool.p[1].pos.y);
	}
	stroke(0,0,0);
	for(k=0;k<4;k++) {
		 DraggyPoint thisOne;
		 switch(k) {
		 case 0:thisOne=creaseTool.p[0]; break;
		 case 1:thisOne=creaseTool.p[1]; break;
		 case 2:thisOne=arrowTool.p[0]; if (!arrowTool.enabled) return; break;
		 case 3:thisOne=arrowTool.p[1]; if (!arrowTool.enabled) return; break;
		 default:thisOne=null;
		}
		if (thisOne.mouseIsOver) fill(0); else fill (255);
		beginShape(256);
		// Eight vertices at offsets of thick and thick/2 form an octagonal handle, filled black
		// while hovered.
		vertex(thisOne.pos.x-thisOne.thick, thisOne.pos.y-thisOne.thick/2);
		vertex(thisOne.pos.x-thisOne.thick/2, thisOne.pos.y-thisOne.thick);
		vertex(thisOne.pos.x+thisOne.thick/2, thisOne.pos.y-thisOne.thick);
		vertex(thisOne.pos.x+thisOne.thick, thisOne.pos.y-thisOne.thick/2);
		vertex(thisOne.pos.x+thisOne.thick, thisOne.pos.y+thisOne.thick/2);
		vertex(thisOne.pos.x+thisOne.thick/2, thisOne.pos.y+thisOne.thick);
		vertex(thisOne.pos.x-thisOne.thick/2, thisOne.pos.y+thisOne.thick);
		vertex(thisOne.pos.x-thisOne.thick, thisOne.pos.y+thisOne.thick/2);
		endShape();
	}
	if (creaseTool.button1.enabled) {
		if (creaseTool.button1.mouseIsDown) fill(0,0,0); else noFill();
		if (creaseTool.button1.mouseIsOver) stroke(0,0,0); else stroke(200,200,200);
		rectAroundButton(creaseTool.button1);
		drawToggleButton(creaseTool.button1);
	}
	if (creaseTool.button2.enabled) {
		if (creaseTool.button2.mouseIsDown) fill(0,0,0); else noFill();
		if (creaseTool.button2.mouseIsOver) stroke(0,0,0); else stroke(200,200,200);
		rectAroundButton(creaseTool.button2);
		drawButton(creaseTool.button2);
	}
}

void mousePressed(){
	caster.mousePressed(mouseF());
}
void mouseReleased(){
	caster.mouseReleased(mouseF());
}
void mouseMoved(){
	caster.mouseMoved(mouseF());
}
void mouseDragged(){
	caster.mouseDragged(mouseF());
}
FloatPoint mouseF(){
	return new FloatPoint(mouseX, mouseY, 0);

}

void drawButton(IconButton b) {
	drawImage((int)b.pos.x, (int)b.pos.y, b.offsetX, b.offsetY, b.width, b.height);
}
void drawToggleButton(ToggleButton b) {
	if (b.state)
		drawImage((int)b.pos.x, (int)b.pos.y, b.offsetX, b.offsetY, b.width, b.height);
	else
		drawImage((int)b.pos.x, (int)b.pos.y, b.offsetX2, b.offsetY2, b.width, b.height);
}

void rectAroundButton(IconButton b) {

	rect (b.pos.x-1,b.pos.y-1,b.width,b.height);
}

void drawImage(int X, int Y, int offsetX, int offsetY, int width, int height) {
	int i,j;
		int r, g, b;
		for (j=0;j<height;j++) {
			for (i=0; i<width; i++) {
				// data holds RGB values row by row, Bwidth pixels per row, and the offsets select
				// a sub-image; e.g. offsetX 10, offsetY 0, pixel (0,1) starts at index
				// ((1*90)+10)*3 = 300.
				r=TheBitmap.data[((j+offsetY)*Bwidth*3)+((i+offsetX)*3)];
				g=TheBitmap.data[((j+offsetY)*Bwidth*3)+((i+offsetX)*3)+1];
				b=TheBitmap.data[((j+offsetY)*Bwidth*3)+((i+offsetX)*3)+2];
				// pure green pixels are transparent
				if ((r!=0)|(g!=255)|(b!=0)) {
					stroke(r,g,b);			
					point (i+X,j+Y);
				}
			}
		}
}
void processButtonEvents() {
	Vector V;
	// At most one queued event is handled per frame, and the first element is removed whatever its
	// source.
	if (IconButton.notifyQueue.size()>0) {
		V=IconButton.notifyQueue;
		if (V.firstElement()==creaseTool.button2) commitCrease();
		else 
			if ((V.firstElement()==arrowTool.p[0])||(V.firstElement()==arrowTool.p[1])) creaseTool.arrowToolFollows=false;
		else if ((V.firstElement()==creaseTool.p[0])||(V.firstElement()==creaseTool.p[1])) creaseTool.arrowToolFollows=true;

		V.remove(0);
	}
}
void commitCrease(){ // duplicate the last step so the next regeneration replaces the copy instead
	Paper p;
	p=new Paper((Paper)paperSteps.get(paperSteps.size()-1));
	paperSteps.add(p);
}
void generateTheoreticalSegmentation(){
	Paper p;
	paperSteps.remove(paperSteps.size()-1);
	p=(Paper)paperSteps.lastElement();
	p.clearMarks();
	creaseTool.loop(p,arrowTool);
	// Ticket facet indices refer to p's facets; each new willow is appended at the end, so those
	// indices stay valid in foldedUp.
	Paper foldedUp = new Paper(p);
		int i,k;
	for(i=0;i<creaseTool.tickets.size();i++) {
		CreaseToolTicket tick= (CreaseToolTicket) creaseTool.tickets.get(i);
		int n=tick.facetNum;
		Facet fan=(Facet)foldedUp.facets.get(n);
		// The copy is taken before fan is trimmed, so the ticket's edge indices mean the same
		// edges in both.
		Facet willow = new Facet(fan);
		foldedUp.facets.add(willow);
		
		fan.theoreticalSegment=1;
		willow.theoreticalSegment=2;

		Edge e[] = new Edge[2];
		
		e[0]=(Edge)fan.edges.get(tick.edgeNums[0]);
		e[1]=(Edge)fan.edges.get(tick.edgeNums[1]);

				// remove edges between the two
			k=tick.edgeNums[0]+1;
			if (k==fan.edges.size()) k=0;
				
		// Fan keeps e[0], e[1] and the edges after e[1] round to e[0]; the edges between are
		// removed, wrapping k to 0 at the end. Example: square with edgeNums {0,2} drops edge 1,
		// then the crease goes in at 1, giving [e0, crease, e2, e3].
		while(fan.edges.get(k)!=e[1]){
			fan.edges.remove(k);
			if (k==fan.edges.size()) k=0;

			}
			
		Edge fanCrease;
		fanCrease=new Edge (tick.ir[0].p,tick.ir[1].p);
		fanCrease.theoretical=true;
		fan.edges.add(k,fanCrease);

		// The cut edges now end on the crease's own point objects.
		e[0].v[1]=fanCrease.v[0];
		e[1].v[0]=fanCrease.v[1];

		
		
		e[0]=(Edge)willow.edges.get(tick.edgeNums[0]);
		e[1]=(Edge)willow.edges.get(tick.edgeNums[1]);

			k=tick.edgeNums[1]+1;
			if (k==willow.edges.size()) k=0;
				
			// Willow keeps the opposite side, from e[0] to e[1]; in the same example edge 3 is
			// removed, k wraps to 0 and the reversed crease goes in at 0, giving [crease, e0, e1,
			// e2].
			while(willow.edges.get(k)!=e[0]){
				willow.edges.remove(k);
				
				if (k==willow.edges.size()) k=0;
			}
		Edge e2;
		e2=new Edge (tick.ir[1].p,tick.ir[0].p);
		e2.theoretical=true;
		willow.edges.add(k,e2);

		e[0].v[0]=e2.v[1];
		e[1].v[1]=e2.v[0];
		
		// Links the two crease halves as fold partners, which Paper.assign remaps when copying.
		fanCrease.foldBuddy=e2;
		e2.foldBuddy=fanCrease;
	}
	paperSteps.add(foldedUp);
}

void recursiveSpreadTheDisease(Facet fromHere, int depth){
	
}

void point(FloatPoint f){
	point(f.x,f.y);
}
}
