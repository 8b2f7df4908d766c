package app.resources;

/**
 * Holder for generated resource identifier constants.
 */
public final class ResourceIds {
	
	/**
	 * Private constructor keeps this constants holder from being instantiated.
	 */
	private ResourceIds() {
	}

	public static final class Ids {
		
		public static final int resourceId = 2131820620;

		private Ids() {
		}
	}
}
