package ru.garlatra.trckr.core.converter

/**
 * A converter for primitive values containing custom logic for nullable values.
 *
 * Primitive values are passed through unchanged, while a null value
 * is replaced with the string value "null".
 *
 * @see TypeConverter
 */
class PrimitivesConverter : TypeConverter {

    /**
     * Checks the passed value as a primitive.
     *
     * @param value The value to be converted.
     * @return Returns `"null"` for a null value, the unmodified value in the case of a primitive type.
     * Otherwise, returns `null`.
     */
    override fun convert(value: Any?): Any? {
        return when (value) {
            // Null maps to the text "null", so a returned null can only mean the value was not a
            // primitive.
            null -> "null"
            is String, is Char, is Number, is Boolean -> value
            else -> null
        }
    }
}
