/*
 * Exposes one object, its source, to a page by reflection. bindables lists its public instance
 * fields as properties, typed by dataType, and the public methods its own class declares;
 * GetAllBindables sends that list as JSON. The accessors find a property by name through field and
 * read or write it on the source. Nested objects and lists come back as a new BindingProxy or a
 * BindableList over the same object or list. A proxy made with no source has no bindables.
 */
package SE.Bpm.WorkTasks.BindingDataTypes;

import SE.Bpm.WorkTasks.BindingDataTypes.BindingInfo.BindingDataType;
import SE.Bpm.WorkTasks.Framework.BindingType;
import java.lang.reflect.*;
import java.util.*;

/**
 * Managed side of obdalio.BindingProxy: binds one object, its source, whose members are its public
 * instance fields (its properties) and the public methods that its own class declares.
 */
public class BindingProxy
{
	Object source;

	public BindingProxy ()
	{
	}

	public BindingProxy (Object source)
	{
		this.source = source;
	}

	List<BindingInfo> bindables ()
	{
		List<BindingInfo> bindables = new ArrayList<> ();
		if (source == null)
			return bindables;
		// getFields also returns inherited public fields. Only instance fields are kept, and only
		// a boxed Integer or Boolean is marked nullable, so a String field is not.
		for (Field field : source.getClass ().getFields ())
			if (!Modifier.isStatic (field.getModifiers ()))
				bindables.add (new BindingInfo (field.getName (), BindingType.Property, dataType (field), field.getType () == Integer.class || field.getType () == Boolean.class));
		// getDeclaredMethods leaves out inherited methods, so only the class's own public methods
		// are listed, each typed String.
		for (Method method : source.getClass ().getDeclaredMethods ())
			if (Modifier.isPublic (method.getModifiers ()))
				bindables.add (new BindingInfo (method.getName (), BindingType.Method, BindingDataType.String, false));
		return bindables;
	}

	static BindingDataType dataType (Field field)
	{
		Class<?> type = field.getType ();
		if (type == String.class)
			return BindingDataType.String;
		if (type == int.class || type == Integer.class)
			return BindingDataType.Integer;
		if (type == boolean.class || type == Boolean.class)
			return BindingDataType.Bool;
		if (!List.class.isAssignableFrom (type))
			return BindingDataType.Complex;
		// The cast needs the List declared with a type argument. List<String> Tags gives List;
		// List<Step> Steps gives ComplexList.
		Type item = ((ParameterizedType) field.getGenericType ()).getActualTypeArguments ()[0];
		return item == String.class || item == Integer.class || item == Boolean.class ? BindingDataType.List : BindingDataType.ComplexList;
	}

	Field field (String name)
	{
		try
		{
			return source.getClass ().getField (name);
		}
		catch (NoSuchFieldException e)
		{
			// Every accessor fails with this for an unknown name. getField also finds public
			// static fields, which bindables leaves out.
			throw new IllegalArgumentException ("No property " + name);
		}
	}

	Object value (String name) throws IllegalAccessException
	{
		return field (name).get (source);
	}

	public String GetAllBindables ()
	{
		return bindables ().toString ();
	}

	public boolean HasBindables ()
	{
		return !bindables ().isEmpty ();
	}

	public String GetPeerIdentifier ()
	{
		// Follows the source object, not the proxy, because it uses the identity hash.
		return source.getClass ().getName () + "@" + Integer.toHexString (System.identityHashCode (source));
	}

	public String GetStringPropertyValue (String name) throws IllegalAccessException
	{
		return (String) value (name);
	}

	public void SetStringPropertyValue (String name, String value) throws IllegalAccessException
	{
		field (name).set (source, value);
	}

	public int GetIntegerPropertyValue (String name) throws IllegalAccessException
	{
		// A null Integer fails on unboxing; read such fields through GetNullablePropertyValue.
		return (Integer) value (name);
	}

	public void SetIntegerPropertyValue (String name, int value) throws IllegalAccessException
	{
		field (name).set (source, value);
	}

	public boolean GetBoolPropertyValue (String name) throws IllegalAccessException
	{
		return (Boolean) value (name);
	}

	public void SetBoolPropertyValue (String name, boolean value) throws IllegalAccessException
	{
		field (name).set (source, value);
	}

	public String GetNullablePropertyValue (String name) throws IllegalAccessException
	{
		// Null stays null and anything else gives its toString, so Hours of 7 gives "7" and a Step
		// gives its Name.
		return Objects.toString (value (name), null);
	}

	/** Null clears the property; other text is parsed to the property's type. */
	public void SetNullablePropertyValue (String name, String value) throws IllegalAccessException
	{
		Field field = field (name);
		// Null skips parsing and is written as is, which clears a boxed field. "7" on Integer
		// Hours stores 7. Boolean.valueOf makes any text but "true", in any case, false. Other
		// types take the text unchanged.
		switch (value == null ? BindingDataType.Complex : dataType (field))
		{
			case Integer:
				field.set (source, Integer.valueOf (value));
				break;
			case Bool:
				field.set (source, Boolean.valueOf (value));
				break;
			default:
				field.set (source, value);
		}
	}

	public BindingProxy GetComplexPropertyValue (String name) throws IllegalAccessException
	{
		Object value = value (name);
		return value == null ? null : new BindingProxy (value);
	}

	public String GetComplexPropertyValueAsString (String name) throws IllegalAccessException
	{
		return GetNullablePropertyValue (name);
	}

	public BindableList GetListPropertyValue (String name) throws IllegalAccessException
	{
		// Wraps the field's own list, not a copy, so items added to the source later show in it.
		return new BindableList ((List<?>) value (name), false);
	}

	public BindableList GetComplexListPropertyValue (String name) throws IllegalAccessException
	{
		return new BindableList ((List<?>) value (name), true);
	}

	/** Calls the source's public method of that name, and gives its result's string form. */
	public String InvokeMethod (String name) throws ReflectiveOperationException
	{
		return invoke (name);
	}

	public String InvokeMethod (String name, String argument) throws ReflectiveOperationException
	{
		return invoke (name, argument);
	}

	String invoke (String name, Object... arguments) throws ReflectiveOperationException
	{
		Method method;
		try
		{
			// Zero arguments look up a parameterless method; any other count looks up one taking a
			// single String. getMethod also finds inherited public methods.
			method = source.getClass ().getMethod (name, arguments.length == 0 ? new Class<?>[0] : new Class<?>[] { String.class });
		}
		catch (NoSuchMethodException e)
		{
			throw new IllegalArgumentException ("No method " + name);
		}
		// A void method gives null, and an exception the method throws arrives wrapped in
		// InvocationTargetException.
		return Objects.toString (method.invoke (source, arguments), null);
	}

	public void DisposeObject ()
	{
		// Removes the pairing in mono.android.Runtime, so later calls through the peer throw
		// IllegalStateException.
		mono.android.Runtime.unpair (this);
	}
}
