/*
 * Exception carrying the event name, parameter name and value whose conversion failed.
 */
package ru.garlatra.trckr.core.exceptions

class TrckrConversionException(
    private val eventName: String,
    private val parameterName: String,
    private val value: Any?,
) : TrckrException() {

    /**
     * A null value still prints, as the text null.
     */
    override fun toString(): String {
        return "Can't convert value: \"$value\". " +
                "Parameter \"$parameterName\" of \"$eventName\" event."
    }
}
