package ru.garlatra.trckr.core.event

import kotlin.reflect.KClass

import ru.garlatra.trckr.core.adapter.TrackerAdapter
import ru.garlatra.trckr.core.param.TrckrParam

/**
 * An event to be tracked by various analytics services via trckr trackers.
 *
 * @param name A unique identifier for the event.
 * @param skipAdapters A list of adapters that should skip this event.
 * @param parameters A list of parameters that have been passed to the event.
 *
 * @see TrckrParam
 * @see TrackerAdapter
 */

data class TrckrEvent(
    val name: String,
    val skipAdapters: List<KClass<out TrackerAdapter>>,
    val parameters: List<TrckrParam>
)
