/*
 * One named event parameter with its value and null-handling strategy.
 */
package ru.garlatra.trckr.core.param

import ru.garlatra.trckr.core.annotations.data.TrackStrategy

data class TrckrParam(
    val name: String,
    val strategy: TrackStrategy,
    val value: Any?
)
