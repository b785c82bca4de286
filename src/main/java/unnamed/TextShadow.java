package unnamed;

	/**
	 * Mutable shadow parameters: blur radius, x and y offsets, and colour.
	 */
	public class TextShadow {
		public float radius;
		public float dx;
		public float dy;
		public int color;
		
		public TextShadow(float radius, float dx, float dy, int color) {
			this.radius = radius;
			this.dx = dx;
			this.dy = dy;
			this.color = color;
		}
	}
