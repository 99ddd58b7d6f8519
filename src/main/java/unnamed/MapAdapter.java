/*
 * Gson-style type adapter with two modes selected by the type field. Mode 0 serializes and
 * deserializes maps: keys and values go through separate mode 1 wrappers, and the map instance
 * comes from an ObjectConstructor. When reading, mode 0 accepts either a JSON object or an array
 * of key-value pairs. Mode 1 wraps a delegate adapter for a declared type and, when writing, may
 * switch to the adapter for the value's runtime class. The first constructor builds a mode 0
 * adapter out of two mode 1 wrappers.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;

public final class MapAdapter extends TypeAdapter {

	/**
	 * In mode 0 this is the key wrapper; in mode 1 it is the Gson instance used to look up
	 * runtime-type adapters.
	 */
	public final Object keyAdapter;
	/**
	 * In mode 0 this is the value wrapper; in mode 1 it is the delegate adapter.
	 */
	public final TypeAdapter valueAdapter;
	/**
	 * In mode 0 this is the ObjectConstructor that creates the map; in mode 1 it is the declared
	 * Type.
	 */
	public final Object constructor;

	// 0: map adapter, 1: runtime type wrapper around a delegate adapter
	public final byte type;


	public MapAdapter(MapAdapterFactory constructorConstructor, Gson elementTypeAdapter,
					  Type keyType, TypeAdapter keyTypeAdapter, Type valueType, TypeAdapter valueTypeAdapter,
					  ObjectConstructor constructor) {
		type = 0;
		keyAdapter = new MapAdapter(elementTypeAdapter, keyTypeAdapter, keyType);
		valueAdapter = new MapAdapter(elementTypeAdapter, valueTypeAdapter, valueType);
		this.constructor = constructor;
	}

	public MapAdapter(Gson elementTypeAdapter, TypeAdapter adapter, Type element) {
		type = 1;
		keyAdapter = elementTypeAdapter;
		valueAdapter = adapter;
		constructor = element;
	}

	@Override
	public void write(JsonWriter out, Object map) throws IOException {
		switch (type) {
			case 1:
			default:
				Type type = (Type) constructor;
				TypeAdapter indicatedAdapter = (TypeAdapter) valueAdapter;
				Type runtimeType;
				// The runtime class replaces the declared type only for a non-null value whose
				// declared type is Object, a type variable or a Class. For example, a value
				// declared as Object that holds a String gives String.class and triggers a fresh
				// adapter lookup.
				if (map != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
					runtimeType = map.getClass();
				} else {
					runtimeType = type;
				}
				if (runtimeType != type) {
					TypeAdapter fromTypeToken = ((Gson) keyAdapter).getAdapter(TypeToken.get((Type) runtimeType));
					if (!(fromTypeToken instanceof ReflectiveTypeAdapter) || indicatedAdapter instanceof ReflectiveTypeAdapter) {
						// Use the runtime type's adapter unless only it is the reflective one
						indicatedAdapter = fromTypeToken;
					} else {
						// The user registered a type adapter for Base class, so we prefer it over the
						// reflective type adapter for the runtime type
					}
				}
				indicatedAdapter.write(out, map);
				break;
			case 0:
				Map map2 = (Map) map;
				TypeAdapter adapter = (TypeAdapter) valueAdapter;

				if (map2 == null) {
					out.nullValue();
					return;
				}

				out.beginObject();
				// Keys are always written as JSON names through String.valueOf, so a null key
				// becomes the name "null"; each value goes through the value wrapper and its
				// runtime-type logic.
				for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
					// writer must be paired with a value before name can be changed
					out.name(String.valueOf(entry.getKey()));
					adapter.write(out, entry.getValue());
				}
				out.endObject();
		}
	}

	@Override
	public Object read(JsonReader in) throws MalformedURLException, UnknownHostException {
		switch (type) {
			case 0:
			default:
				// Both wrappers are unwrapped to their delegates, so reading never consults the
				// runtime type.
				TypeAdapter keyAdapter = ((MapAdapter) (this.keyAdapter)).valueAdapter;
				TypeAdapter valueAdapter = ((MapAdapter) (this.valueAdapter)).valueAdapter;

				int peek = in.peek();
				// A peeked token of 9 is consumed with nextNull, and the whole map reads as null
				// before any map is constructed.
				if (peek == 9) {
					in.nextNull();
					return null;
				}

				Map map = (Map) ((ObjectConstructor) constructor).construct();

				// Token 1 means the map is stored as an array of two-element arrays, each holding
				// a key and then a value; any other token is read as an object whose names are
				// keys.
				if (peek == 1) {
					in.beginArray();
					while (in.hasNext()) {
						in.beginArray();
						Object key = keyAdapter.read(in);
						Object replaced = map.put(key, valueAdapter.read(in));
						// Only a non-null replaced value counts as a duplicate, so a repeated key
						// whose earlier value was null is silently overwritten.
						if (replaced != null) {
							throw new JsonSyntaxException("duplicate key: " + key);
						}
						in.endArray();
					}
					in.endArray();
				} else {
					in.beginObject();
					while (in.hasNext()) {
						JsonReaderInternalAccess.INSTANCE.getClass();
						// Promote the pending name token to a value token so the key adapter can read it
						int p = in.peeked;
						// A peeked value of 0 means nothing is buffered yet, so doPeek fills it.
						// The three accepted codes are remapped to value codes, and any other
						// token raises an IllegalStateException carrying the token name and the
						// reader location.
						if (p == 0) {
							p = in.doPeek();
						}
						if (p == 13) {
							in.peeked = 9;
						} else if (p == 12) {
							in.peeked = 8;
						} else if (p == 14) {
							in.peeked = 10;
						} else {
							ThrowHelper.throwIllegalStateFormatted(JsonTokenNames.nameOf(in.peek()), in.locationString(), "Expected a name but was ");
							return null;
						}
						Object key = keyAdapter.read(in);
						Object replaced = map.put(key, valueAdapter.read(in));
						if (replaced != null) {
							throw new JsonSyntaxException("duplicate key: " + key);
						}
					}
					in.endObject();
				}
				return map;
			case 1:
				// Mode 1 reading passes straight to the delegate.
				return ((TypeAdapter) this.valueAdapter).read(in);
		}
	}
}
