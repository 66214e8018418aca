/*
 * Rebuilds DataModel objects from a binary stream by reflection. deserialize reads a 64-bit
 * response id from bytes 8-15, and createModel reads an 8-byte signature that ModelDictionary maps
 * to a model class. createModelInternal then fills that class's fields in the order
 * FieldUtils.getSortedFields gives, choosing a decoder from each field's annotations and type. All
 * decoders share one int[] cursor, so each must advance it by exactly the bytes it consumed, and
 * nested models and model arrays recurse through the same cursor. Any failure makes createModel
 * log and return null.
 */
package com.ralverex.testsupplib.network.serialization;

import androidx.core.util.Pair;

import com.ralverex.testsupplib.data.annotations.ArrayOf;
import com.ralverex.testsupplib.data.annotations.Int;
import com.ralverex.testsupplib.data.annotations.IntArray;
import com.ralverex.testsupplib.data.annotations.NonSerializible;
import com.ralverex.testsupplib.data.annotations.RawArray;
import com.ralverex.testsupplib.data.annotations.StringArray;
import com.ralverex.testsupplib.data.dictionary.ModelDictionary;
import com.ralverex.testsupplib.data.models.base.DataModel;
import com.ralverex.testsupplib.exceptions.ModelNotFoundException;
import com.ralverex.testsupplib.utils.FieldUtils;
import com.ralverex.testsupplib.utils.Flog;
import com.ralverex.testsupplib.utils.Hex;
import com.ralverex.testsupplib.utils.NumberUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ModelDeserializer {

    /**
     * Creates {@link DataModel} from {@code byte} array
     *
     * @param bytes    {@code byte} array representing a {@link DataModel}
     * @return a model from {@code bytes}
     */
    public static DataModel createModel(byte[] bytes, long responseId) {
        long signature = NumberUtils.createLong(Arrays.copyOfRange(bytes, 0, 8));
        bytes = Arrays.copyOfRange(bytes, 8, bytes.length);
        // The one-element array is the cursor shared by every nested decoder; it starts at 0
        // because the signature bytes were cut off above.
        int[] offset = {0};
        DataModel model = null;
        try {
            Class<? extends DataModel> modelClass = ModelDictionary.get.findModelBySignature(signature);
            Flog.i("Model creation", modelClass.getName());
            model = createModelInternal(modelClass, bytes, offset).second;
            model.setTrackingId(responseId);
        } catch (Exception e) {
            Flog.e("createModel()", "Model creation failure. Signature:" + signature, e);
            return null;
        }
        return model;
    }

    /**
     * 0xFE as the first byte of a length marks the long form: the marker plus three length bytes,
     * a 4-byte header. Any other byte is the length itself, so a short length can be 0-253 or 255.
     */
    private static boolean isLongArray(byte b) {
        return (b & 0xFF) == 0xFE;
    }

    /**
     * Creates a number represented by a byte array of length {@link Int.Size#size}.
     *
     * @param bytes source of information about the created number
     * @param size  size of the created number
     * @return representation of the given {@code bytes} as a number of size {@link Int.Size}
     */
    public static Number createNumber(byte[] bytes, Int.Size size) {
        // size.size is the byte count the caller copied. INT_8 yields the signed byte itself, 24
        // and 32 share createInt, and 40 to 64 share createLong. A size not listed yields 0.
        switch (size) {
            case INT_8:
                return bytes[0];
            case INT_16:
                return NumberUtils.createShort(bytes);
            case INT_24:
            case INT_32:
                return NumberUtils.createInt(bytes);
            case INT_40:
            case INT_48:
            case INT_56:
            case INT_64:
                return NumberUtils.createLong(bytes);
        }
        return 0;
    }

    private static Pair<Integer, DataModel> createModelInternal(Class<? extends DataModel> modelClass, byte[] bytes, int[] offset, Field[] fields)
            throws IllegalAccessException, InstantiationException, ModelNotFoundException, UnsupportedEncodingException {
        // Needs an accessible no-argument constructor; a failure here propagates as
        // InstantiationException or IllegalAccessException.
        DataModel model = modelClass.newInstance();

        // Without a field list the model comes back empty and the cursor does not move.
        if (fields == null) return new Pair<>(offset[0], model);

        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            // A field that matches no branch below, or an array without one of the four
            // annotations, reads no bytes and keeps its default value.
            if (!field.isAnnotationPresent(NonSerializible.class)) {
                field.setAccessible(true);
                // @Int is tested before the type checks, so a String field with @Int takes
                // len.size raw bytes as a hex string instead of a length-prefixed UTF-8 string.
                if (field.isAnnotationPresent(Int.class)) {
                    Int.Size len = field.getAnnotation(Int.class).value();
                    byte[] temp = Arrays.copyOfRange(bytes, offset[0], offset[0] + len.size);
                    offset[0] += len.size;
                    field.set(model, String.class.equals(field.getType()) ? Hex.encodeHexString(temp) : createNumber(temp, len));
                } else if (Boolean.class.equals(field.getType()) | boolean.class.equals(field.getType())) {
                    field.set(model, NumberUtils.createBoolean(bytes[offset[0]]));
                    offset[0] += 1;
                } else if (String.class.equals(field.getType())) {
                    field.set(model, createString(bytes, offset));
                } else if (isInstance(field, DataModel.class)) {
                    byte[] signature = Arrays.copyOfRange(bytes, offset[0], offset[0] + 8);
                    offset[0] += 8;
                    Class<? extends DataModel> clazz = ModelDictionary.get.findModelBySignature(NumberUtils.createLong(signature));
                    field.set(model, createModelInternal(clazz, bytes, offset).second);
                } else if (DataModel.isArray(field)) {
                    if (field.isAnnotationPresent(RawArray.class)) {
                        setupRawArray(model, field, bytes, offset);
                    } else if (field.isAnnotationPresent(IntArray.class)) {
                        setupIntegerArray(model, field, bytes, offset);
                    } else if (field.isAnnotationPresent(StringArray.class)) {
                        setupStringArray(model, field, bytes, offset);
                    } else if (field.isAnnotationPresent(ArrayOf.class)) {
                        setupModelArray(model, field, bytes, offset);
                    }
                }
            }
        }
        return new Pair<>(offset[0], model);
    }

    private static Pair<Integer, DataModel> createModelInternal(Class<? extends DataModel> modelClass, byte[] bytes, int[] offset)
            throws IllegalAccessException, InstantiationException, ModelNotFoundException, UnsupportedEncodingException {
        // Looks up the field order on every call, whereas setupModelArray passes a cached order to
        // the four-argument form.
        Field[] fields = FieldUtils.getSortedFields(modelClass);
        return createModelInternal(modelClass, bytes, offset, fields);
    }

    private static String createString(byte[] bytes, int[] offset) throws UnsupportedEncodingException {
        // Example: bytes 03 'a' 'b' 'c' give size 3 and header 1, so the cursor moves 4 and lands
        // after 'c'. A size of 0 yields "" without copying.
        int len = isLongArray(bytes[offset[0]]) ? 4 : 1;
        int size = getArrayLength(bytes, offset);
        offset[0] += len;
        checkLength(size, 1, bytes, offset);
        String temp = size != 0 ? new String(Arrays.copyOfRange(bytes, offset[0], offset[0] + size), StandardCharsets.UTF_8) : "";
        offset[0] += size;
        return temp;
    }

    /**
     * Deserialize byte array into {@link DataModel}
     *
     * @param bytes byte array, which contains information about the model
     * @return a model object of one of the subclasses of {@link DataModel}
     */
    public static DataModel deserialize(byte[] bytes) {
        long responseId = NumberUtils.createLong(Arrays.copyOfRange(bytes, 8, 16));
        return ModelDeserializer.createModel(Arrays.copyOfRange(bytes, 16, bytes.length), responseId);
    }

    /**
     * Reads the length without moving the cursor; callers add the header size themselves. In the
     * long form NumberUtils.unsignedInt decodes the three bytes after the marker.
     */
    private static int getArrayLength(byte[] bytes, int[] offset) {
        return isLongArray(bytes[offset[0]]) ? NumberUtils.unsignedInt(Arrays.copyOfRange(bytes, offset[0] + 1, offset[0] + 4)) :
                NumberUtils.unsignedInt(Arrays.copyOfRange(bytes, offset[0], offset[0] + 1));
    }

    /**
     * Rejects a negative length, or one whose minimum byte cost exceeds what remains after the
     * cursor. The product is taken as a long so it cannot wrap. elementSize is a lower bound per
     * element, such as 8 for model arrays, whose elements each begin with a signature.
     */
    private static void checkLength(int length, int elementSize, byte[] bytes, int[] offset) {
        if (length < 0 || (long) length * elementSize > (long) bytes.length - offset[0]) {
            throw new IllegalArgumentException("Array length " + length + " exceeds remaining data");
        }
    }

    private static boolean isInstance(Field field, Class clazz) {
        Class fieldType = field.getType();
        while (fieldType != null) {
            if (fieldType.equals(clazz)) return true;
            fieldType = fieldType.getSuperclass();
        }
        return false;
    }

    private static int setupIntegerArray(DataModel model, Field field, byte[] bytes, int[] offset) throws IllegalAccessException {
        // Every element has the fixed width named by @IntArray; for example length 2 with a 2-byte
        // size consumes the header plus 4 bytes.
        Int.Size size = field.getAnnotation(IntArray.class).value();
        int arrayHeader = isLongArray(bytes[offset[0]]) ? 4 : 1, res = arrayHeader;
        int length = getArrayLength(bytes, offset);
        offset[0] += arrayHeader;
        checkLength(length, size.size, bytes, offset);
        Number[] data = new Number[length];
        for (int i = 0; i < length; i++) {
            data[i] = createNumber(Arrays.copyOfRange(bytes, offset[0], offset[0] + size.size), size);
            offset[0] += size.size;
            res += size.size;
        }
        // The declared type picks the conversion: long, int or short primitive arrays, or a
        // Collection whose type argument is Long, Integer or Short. Any other element type leaves
        // the field unset, although the bytes were still consumed.
        Class<?> componentType = field.getType().getComponentType();
        if (field.getType().isArray()) {
            if (componentType.equals(long.class)) {
                field.set(model, NumberUtils.toLongArray(length, data));
            } else if (componentType.equals(int.class)) {
                field.set(model, NumberUtils.toIntArray(length, data));
            } else if (componentType.equals(short.class)) {
                field.set(model, NumberUtils.toShortArray(length, data));
            }
        } else if (Collection.class.isAssignableFrom(field.getType())) {
            // Needs the field declared with a type argument; on a raw Collection this cast fails.
            componentType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (componentType.equals(Long.class)) {
                field.set(model, Arrays.asList(NumberUtils.toLongArray(length, data)));
            } else if (componentType.equals(Integer.class)) {
                field.set(model, Arrays.asList(NumberUtils.toIntArray(length, data)));
            } else if (componentType.equals(Short.class)) {
                field.set(model, Arrays.asList(NumberUtils.toShortArray(length, data)));
            }
        }
        return res;
    }

    private static int setupModelArray(DataModel model, Field field, byte[] bytes, int[] offset) throws IllegalAccessException {
        int arrayHeader = isLongArray(bytes[offset[0]]) ? 4 : 1, res = arrayHeader;
        int length = getArrayLength(bytes, offset);
        offset[0] += arrayHeader;
        checkLength(length, 8, bytes, offset);
        DataModel[] data = new DataModel[length];
        // Field orders are cached by class name for this array only, so each repeated element type
        // is sorted once.
        Map<String, Field[]> cache = new HashMap<>();
        for (int i = 0; i < length; i++) {
            byte[] signature = Arrays.copyOfRange(bytes, offset[0], offset[0] + 8);
            offset[0] += 8;
            try {
                Class<? extends DataModel> type = ModelDictionary.get.findModelBySignature(NumberUtils.createLong(signature));
                String typeName = type.getName();
                Field[] sortedFields = cache.get(typeName);
                if (sortedFields == null) {
                    sortedFields = FieldUtils.getSortedFields(type);
                    cache.put(typeName, sortedFields);
                }
                data[i] = createModelInternal(type, bytes, offset, sortedFields).second;
            } catch (IllegalAccessException | InstantiationException | ModelNotFoundException | UnsupportedEncodingException e) {
                Flog.printStackTrace(e);
                // Wrapped as an unchecked exception so it can leave this method; createModel
                // catches it and returns null.
                throw new IllegalStateException("Model array element could not be read", e);
            }
        }
        if (field.getType().isArray()) {
            field.set(model, data);
        } else if (Collection.class.isAssignableFrom(field.getType())) {
            // Collections get a modifiable ArrayList, while string arrays below get a fixed-size
            // list view.
            field.set(model, new ArrayList<>(Arrays.asList(data)));
        }
        return res;
    }

    private static int setupRawArray(DataModel model, Field field, byte[] bytes, int[] offset) throws IllegalAccessException {
        int arrayHeader = isLongArray(bytes[offset[0]]) ? 4 : 1;
        int length = getArrayLength(bytes, offset);
        offset[0] += arrayHeader;
        checkLength(length, 1, bytes, offset);
        byte[] data = Arrays.copyOfRange(bytes, offset[0], offset[0] + length);

        field.set(model, data);
        offset[0] += length;
        return arrayHeader + data.length;
    }

    private static int setupStringArray(DataModel model, Field field, byte[] bytes, int[] offset) throws IllegalAccessException, UnsupportedEncodingException {
        int arrayHeader = isLongArray(bytes[offset[0]]) ? 4 : 1;
        int length = getArrayLength(bytes, offset);
        offset[0] += arrayHeader;
        // Uses an element size of 1 because each string needs at least its 1-byte length header.
        checkLength(length, 1, bytes, offset);
        String[] data = new String[length];
        for (int i = 0; i < length; i++) {
            data[i] = createString(bytes, offset);
        }
        if (field.getType().isArray()) {
            field.set(model, data);
        } else if (Collection.class.isAssignableFrom(field.getType())) {
            field.set(model, Arrays.asList(data));
        }
        return arrayHeader;
    }

}
