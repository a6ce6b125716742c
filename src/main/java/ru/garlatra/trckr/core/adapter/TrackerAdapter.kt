package ru.garlatra.trckr.core.adapter

/**
 * An interface for passing trckr events to one analytics service.
 *
 * Implemented by the library's caller, one adapter per analytics service,
 * and registered with the trckr builder.
 *
 * @see ru.garlatra.trckr.core.TrckrBuilder
 */
interface TrackerAdapter {

    /**
     * Passes a tracked event to the analytics service.
     *
     * @param eventName The name of the trckr event.
     * @param parameters The converted parameter values by parameter name, in the event's parameter order.
     */
    fun track(eventName: String, parameters: Map<String, Any?>)
}
