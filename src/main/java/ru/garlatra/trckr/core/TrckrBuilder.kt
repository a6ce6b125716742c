/*
 * Collects adapters and converters in call order and copies them into a new Trckr on build. The
 * order matters because Trckr uses the first converter that returns non-null.
 */
package ru.garlatra.trckr.core

import ru.garlatra.trckr.core.adapter.TrackerAdapter
import ru.garlatra.trckr.core.converter.ParameterConverter
import ru.garlatra.trckr.core.converter.TypeConverter

/**
 * Assembles a [Trckr] from adapters and converters, kept in the order they were added.
 *
 * @see Trckr
 */
class TrckrBuilder {

    /**
     * Duplicates are kept, so an adapter added twice receives every event twice.
     */
    private val adapters = mutableListOf<TrackerAdapter>()
    private val typeConverters = mutableListOf<TypeConverter>()
    private val parameterConverters = mutableListOf<ParameterConverter>()

    /**
     * @param adapter The adapter of an analytics service that will receive tracked events.
     */
    fun addAdapter(adapter: TrackerAdapter) {
        adapters.add(adapter)
    }

    /**
     * @param converter The converter that takes into account only the parameter's value.
     */
    fun addTypeConverter(converter: TypeConverter) {
        // Consulted only for parameters that no parameter converter handled.
        typeConverters.add(converter)
    }

    /**
     * @param converter The converter that takes into account the event and parameter names.
     */
    fun addParameterConverter(converter: ParameterConverter) {
        // Tried before every type converter, whatever the order of the add calls.
        parameterConverters.add(converter)
    }

    /**
     * @return A [Trckr] with what was added so far.
     */
    fun build(): Trckr {
        // Copies the lists, so later add calls do not change an already built Trckr and the
        // builder can build again.
        return Trckr(adapters.toList(), typeConverters.toList(), parameterConverters.toList())
    }
}
