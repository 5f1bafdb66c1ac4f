package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's TypeManager on a plain JVM: creates the managed object
 * of a peer that Java constructs and pairs the two.
 */
public class TypeManager
{
	/**
	 * The signature names the managed constructor's parameter types, separated by ':'; an int
	 * passed for an enum parameter is that enum's constant of that ordinal. A peer that the runtime
	 * creates for an existing managed object is paired with that object instead.
	 */
	public static void Activate (String typeName, String signature, Object peer, Object[] args)
	{
		Object managed = Runtime.pending.get ();
		if (managed == null)
		{
			String[] names = signature.isEmpty () ? new String[0] : signature.split (":");
			Class<?>[] types = new Class<?>[names.length];
			for (int i = 0; i < names.length; i++)
			{
				types[i] = Runtime.type (names[i]);
				if (types[i].isEnum ())
					args[i] = types[i].getEnumConstants ()[(Integer) args[i]];
			}
			try
			{
				managed = Runtime.type (typeName).getConstructor (types).newInstance (args);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException ("Cannot activate " + typeName, e);
			}
		}
		Runtime.pair (peer, managed);
	}
}
