package mono.android;

import java.lang.instrument.*;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.GeneratorAdapter;

/**
 * Stand-in for the Xamarin.Android runtime on a plain JVM. As a Java agent it turns each native
 * method of a class that implements IGCUserPeer into one that hands the call to {@link #call};
 * register binds those methods to the managed type, a Java class under the managed type's name.
 */
public class Runtime
{
	record Binding (Method method, Class<?> returns) { }

	static final Map<String, Binding> bindings = new HashMap<> ();
	static final Map<Object, Object> managedObjects = new IdentityHashMap<> ();
	static final Map<Object, Object> peers = new IdentityHashMap<> ();
	/** The managed object that a peer under construction is to be paired with. */
	static final ThreadLocal<Object> pending = new ThreadLocal<> ();

	public static void premain (String options, Instrumentation instrumentation)
	{
		instrumentation.addTransformer (new ClassFileTransformer ()
		{
			public byte[] transform (ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes)
			{
				ClassReader reader = new ClassReader (bytes);
				if (!Arrays.asList (reader.getInterfaces ()).contains ("mono/android/IGCUserPeer"))
					return null;
				ClassWriter writer = new ClassWriter (reader, ClassWriter.COMPUTE_MAXS);
				reader.accept (new ClassVisitor (Opcodes.ASM9, writer)
				{
					public MethodVisitor visitMethod (int access, String method, String descriptor, String signature, String[] exceptions)
					{
						if ((access & Opcodes.ACC_NATIVE) == 0)
							return super.visitMethod (access, method, descriptor, signature, exceptions);
						access &= ~Opcodes.ACC_NATIVE;
						GeneratorAdapter code = new GeneratorAdapter (super.visitMethod (access, method, descriptor, signature, exceptions), access, method, descriptor);
						code.visitCode ();
						code.push (name.replace ('/', '.') + "." + method + descriptor);
						code.loadThis ();
						code.loadArgArray ();
						code.invokeStatic (Type.getType (Runtime.class), new org.objectweb.asm.commons.Method ("call", "(Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;"));
						code.unbox (Type.getReturnType (descriptor));
						code.returnValue ();
						code.endMethod ();
						return null;
					}
				}, 0);
				return writer.toByteArray ();
			}
		});
	}

	/**
	 * Binds each "name:JNI signature:connector" line to the public method of the managed type that
	 * is named as the native less "n_" and takes as many parameters, as RegisterNatives would.
	 */
	public static void register (String managedType, Class<?> peerClass, String methods)
	{
		Class<?> type = type (managedType);
		for (String line : methods.split ("\n"))
		{
			String[] parts = line.split (":");
			Method declared = null;
			for (Method method : peerClass.getDeclaredMethods ())
				if (method.getName ().equals (parts[0]) && Type.getMethodDescriptor (method).equals (parts[1]))
					declared = method;
			if (declared == null)
				throw new NoSuchMethodError (peerClass.getName () + "." + parts[0] + parts[1]);
			for (Method method : type.getMethods ())
				if (method.getName ().equals (parts[0].substring (2)) && method.getParameterCount () == declared.getParameterCount ())
					bindings.put (peerClass.getName () + "." + parts[0] + parts[1], new Binding (method, declared.getReturnType ()));
		}
	}

	/** What a bound native method runs: the managed method on the peer's managed object. */
	public static Object call (String key, Object peer, Object[] args) throws Throwable
	{
		Binding binding = bindings.get (key);
		if (binding == null)
			throw new UnsatisfiedLinkError (key);
		Object managed = managedObjects.get (peer);
		if (managed == null)
			throw new IllegalStateException (peer.getClass ().getName () + " has no managed object");
		Object result;
		try
		{
			result = binding.method.invoke (managed, args);
		}
		catch (InvocationTargetException e)
		{
			throw e.getCause ();
		}
		if (result instanceof Enum)
			return ((Enum<?>) result).ordinal ();
		return result == null || !IGCUserPeer.class.isAssignableFrom (binding.returns) ? result : peerOf (result, binding.returns);
	}

	/** The Java peer of a managed object, created and paired with it on first use. */
	public static <T> T peerOf (Object managed, Class<T> peerClass) throws ReflectiveOperationException
	{
		Object peer = peers.get (managed);
		if (peer == null)
		{
			pending.set (managed);
			try
			{
				peer = peerClass.getConstructor ().newInstance ();
			}
			finally
			{
				pending.remove ();
			}
		}
		return peerClass.cast (peer);
	}

	/** Ends the pairing, as Dispose does: calls through the peer fail from then on. */
	public static void unpair (Object managed)
	{
		managedObjects.remove (peers.remove (managed));
	}

	static void pair (Object peer, Object managed)
	{
		managedObjects.put (peer, managed);
		peers.put (managed, peer);
	}

	/** The Java class of a managed type name: "Ns.Type+Nested, Assembly" is Ns.Type$Nested. */
	static Class<?> type (String managedType)
	{
		String name = managedType.substring (0, managedType.indexOf (',')).replace ('+', '$');
		try
		{
			return name.equals ("System.String") ? String.class : name.equals ("System.Boolean") ? boolean.class : Class.forName (name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError (name);
		}
	}
}
