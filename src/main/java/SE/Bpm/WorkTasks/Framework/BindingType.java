package SE.Bpm.WorkTasks.Framework;

/**
 * Whether a bindable member is a property or a method.
 */
public enum BindingType
{
	/**
	 * The ordinal is what a page reads: Property is 0, Method is 1.
	 */
	Property,
	Method
}
