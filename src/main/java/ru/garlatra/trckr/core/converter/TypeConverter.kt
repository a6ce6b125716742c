package ru.garlatra.trckr.core.converter

/**
 * An interface for converting types to a value supported by trackers.
 *
 * Used to convert parameters of a trckr event into custom data that can be transmitted
 * to trackers. In comparison with [ParameterConverter], this interface allows you
 * to take into account only the value of the converted event parameter.
 *
 * @see ParameterConverter
 */
interface TypeConverter {

    /**
     * Converts the passed parameter into a value supported by trackers.
     *
     * @param value The value of the parameter to convert.
     * @return The converted value supported by trackers.
     */
    fun convert(value: Any?): Any?
}
