package ru.garlatra.trckr.core.annotations.data

/**
 * Defines the strategy for tracking event parameters.
 *
 * This enum determines how a specific event parameter should be handled during tracking.
 * It provides three different modes:
 * - DEFAULT: Uses the default tracking behavior
 * - SKIP_IF_NULL: Skips the parameter if its value is null
 * - TRACK_NULL: Tracks the parameter even if its value is null
 */
enum class TrackStrategy {

    /**
     * Default tracking strategy.
     */
    DEFAULT,

    /**
     * Strategy that skips the parameter if its value is null.
     */
    SKIP_IF_NULL,

    /**
     * Strategy that tracks the parameter even if its value is null.
     *
     * Will include the parameter in the tracked event even when its value is null.
     */
    TRACK_NULL
}
