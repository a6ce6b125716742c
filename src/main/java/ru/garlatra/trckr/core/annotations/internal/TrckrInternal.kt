package ru.garlatra.trckr.core.annotations.internal

/**
 * Marks API considered for trckr internal use only.
 *
 * This annotation indicates that the marked declaration is intended for internal use.
 *
 * @see RequiresOptIn
 */
@RequiresOptIn(
    message = "This API considered for trckr internal use only."
)
/**
 * Using a marked declaration without opting in is a compile error.
 */
annotation class TrckrInternal
