package ru.garlatra.trckr.core.annotations.internal

/**
 * Marks API considered for trckr internal use only.
 *
 * This annotation indicates that the marked declaration is intended for internal use.
 * Using a marked declaration without opting in is a compile error.
 *
 * @see RequiresOptIn
 */
@RequiresOptIn(
    message = "This API considered for trckr internal use only."
)
annotation class TrckrInternal
