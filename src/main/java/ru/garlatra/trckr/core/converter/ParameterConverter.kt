package ru.garlatra.trckr.core.converter

/**
 * An interface for converting parameters to a value supported by trackers.
 *
 * Used to convert parameters of a trckr event into custom data that can be transmitted
 * to trackers. In comparison with [TypeConverter], this interface allows you
 * to take into account the name of the event and the name of the parameter.
 *
 * @see TypeConverter
 */
interface ParameterConverter {

    /**
     * Converts the passed parameter into a value supported by trackers.
     *
     * @param eventName The name of the trckr event.
     * @param parameterName The name of the parameter to convert.
     * @param value The value of the parameter to convert.
     * @return The converted value supported by trackers.
     */
    fun convert(
        eventName: String,
        parameterName: String,
        value: Any?,
    ): Any?
}
