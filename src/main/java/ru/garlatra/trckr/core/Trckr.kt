/*
 * Drops null parameters marked SKIP_IF_NULL, converts the rest and hands the resulting
 * name-to-value map to each adapter whose class the event does not list in skipAdapters. All
 * parameters are converted before any adapter is called, so one failed conversion throws before
 * any adapter sees the event. Instances come from TrckrBuilder with fixed lists.
 */
package ru.garlatra.trckr.core

import ru.garlatra.trckr.core.adapter.TrackerAdapter
import ru.garlatra.trckr.core.annotations.data.TrackStrategy
import ru.garlatra.trckr.core.converter.ParameterConverter
import ru.garlatra.trckr.core.converter.TypeConverter
import ru.garlatra.trckr.core.event.TrckrEvent
import ru.garlatra.trckr.core.exceptions.TrckrConversionException
import ru.garlatra.trckr.core.param.TrckrParam

/**
 * Converts the parameters of trckr events and passes the events to the adapters.
 *
 * @see TrckrBuilder
 * @see TrckrEvent
 */
class Trckr internal constructor(
    private val adapters: List<TrackerAdapter>,
    private val typeConverters: List<TypeConverter>,
    private val parameterConverters: List<ParameterConverter>,
) {

    /**
     * Tracks the event with every adapter that the event does not skip.
     *
     * @param event The event to track.
     * @throws TrckrConversionException If no converter can convert a parameter's value.
     * The event then reaches no adapter.
     */
    fun track(event: TrckrEvent) {
        // Null values with any other strategy still reach the converters as null. associate keeps
        // insertion order, and if two parameters share a name, the later one's value wins.
        val parameters = event.parameters
            .filterNot { it.strategy == TrackStrategy.SKIP_IF_NULL && it.value == null }
            .associate { it.name to convert(event.name, it) }
        // The skip check compares exact runtime classes, so listing a superclass does not skip
        // adapters that are its subclasses.
        adapters
            .filterNot { it::class in event.skipAdapters }
            .forEach { it.track(event.name, parameters) }
    }

    /**
     * Returns the first non-null result of the parameter converters, then of the type converters.
     */
    private fun convert(eventName: String, param: TrckrParam): Any {
        // Converters are tried in the order they were added, and a null result means "not
        // handled", so no converter can make null the tracked value.
        return parameterConverters.firstNotNullOfOrNull { it.convert(eventName, param.name, param.value) }
            ?: typeConverters.firstNotNullOfOrNull { it.convert(param.value) }
            ?: throw TrckrConversionException(eventName, param.name, param.value)
    }
}
