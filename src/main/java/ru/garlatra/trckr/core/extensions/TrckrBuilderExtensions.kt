/*
 * Vararg helpers that register several adapters or converters on a TrckrBuilder, one builder call
 * per item in argument order.
 */
package ru.garlatra.trckr.core.extensions

import ru.garlatra.trckr.core.TrckrBuilder
import ru.garlatra.trckr.core.adapter.TrackerAdapter
import ru.garlatra.trckr.core.converter.ParameterConverter
import ru.garlatra.trckr.core.converter.TypeConverter

fun TrckrBuilder.addAdapters(vararg adapters: TrackerAdapter) {
    for (adapter in adapters) {
        addAdapter(adapter)
    }
}

fun TrckrBuilder.addConverters(vararg converters: TypeConverter) {
    for (converter in converters) {
        addTypeConverter(converter)
    }
}

/**
 * The overload is chosen by element type, so ParameterConverter items go to addParameterConverter;
 * an empty vararg registers nothing.
 */
fun TrckrBuilder.addConverters(vararg converters: ParameterConverter) {
    for (converter in converters) {
        addParameterConverter(converter)
    }
}
