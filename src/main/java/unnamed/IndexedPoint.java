/*
 * Immutable holder pairing an integer index with float x and y coordinates.
 */
package unnamed;

public class IndexedPoint {
	public final int index;
	public final float x;
	public final float y;
	
	public IndexedPoint(final int pIndex, final float pX, final float pY) {
		super();
		this.index = pIndex;
		this.x = pX;
		this.y = pY;
	}
}
