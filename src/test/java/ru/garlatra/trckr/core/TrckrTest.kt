/*
 * Runs events end to end through TrckrBuilder and Trckr, with RecordingAdapter capturing each
 * call. The tests cover conversion, null strategies, converter precedence, conversion failure and
 * adapter skipping. Most of them go through the track helper, whose only converter is
 * PrimitivesConverter.
 */
package ru.garlatra.trckr.core

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

import ru.garlatra.trckr.core.adapter.TrackerAdapter
import ru.garlatra.trckr.core.annotations.data.TrackStrategy
import ru.garlatra.trckr.core.converter.ParameterConverter
import ru.garlatra.trckr.core.converter.PrimitivesConverter
import ru.garlatra.trckr.core.converter.TypeConverter
import ru.garlatra.trckr.core.event.TrckrEvent
import ru.garlatra.trckr.core.exceptions.TrckrConversionException
import ru.garlatra.trckr.core.extensions.addAdapters
import ru.garlatra.trckr.core.extensions.addConverters
import ru.garlatra.trckr.core.param.TrckrParam

class TrckrTest {

    /**
     * Open so OtherAdapter can be a separate class for skipAdapters. received holds each call's
     * event name and map in call order.
     */
    open class RecordingAdapter : TrackerAdapter {
        val received = mutableListOf<Pair<String, Map<String, Any?>>>()

        override fun track(eventName: String, parameters: Map<String, Any?>) {
            received.add(eventName to parameters)
        }
    }

    /**
     * Behaves like RecordingAdapter but has its own KClass, so it can be skipped without skipping
     * RecordingAdapter.
     */
    class OtherAdapter : RecordingAdapter()

    /**
     * Builds a fresh Trckr on each call, so no state carries over between tests.
     */
    private fun track(event: TrckrEvent, vararg adapters: TrackerAdapter) {
        val builder = TrckrBuilder()
        builder.addAdapters(*adapters)
        builder.addConverters(PrimitivesConverter())
        builder.build().track(event)
    }

    /**
     * TrckrParam takes the strategy before the value, unlike this helper.
     */
    private fun param(name: String, value: Any?, strategy: TrackStrategy = TrackStrategy.DEFAULT) =
        TrckrParam(name, strategy, value)

    @Test
    fun `tracks an event`() {
        val adapter = RecordingAdapter()

        track(TrckrEvent("login", emptyList(), listOf(param("method", "email"), param("attempt", 2))), adapter)

        assertEquals(listOf("login" to mapOf<String, Any?>("method" to "email", "attempt" to 2)), adapter.received)
    }

    @Test
    fun `strategies decide which null parameters are tracked`() {
        val adapter = RecordingAdapter()
        // Only "skipped" is dropped. The null values of TRACK_NULL and DEFAULT both reach
        // PrimitivesConverter, which turns them into the string "null".
        val parameters = listOf(
            param("skipped", null, TrackStrategy.SKIP_IF_NULL),
            param("kept", 1, TrackStrategy.SKIP_IF_NULL),
            param("tracked", null, TrackStrategy.TRACK_NULL),
            param("default", null),
        )

        track(TrckrEvent("open", emptyList(), parameters), adapter)

        assertEquals(mapOf<String, Any?>("kept" to 1, "tracked" to "null", "default" to "null"), adapter.received.single().second)
    }

    @Test
    fun `parameter converters come before type converters and a null result falls through`() {
        val adapter = RecordingAdapter()
        val builder = TrckrBuilder()
        builder.addAdapters(adapter)
        // Added before PrimitivesConverter, so Int values reach it first: count 2 becomes "type
        // 2", while "label" gets null here and falls through to PrimitivesConverter as "x".
        builder.addConverters(object : TypeConverter {
            override fun convert(value: Any?) = if (value is Int) "type $value" else null
        }, PrimitivesConverter())
        // Added last but consulted first, so "id" 1 becomes "buy 1" and never reaches the type
        // converters.
        builder.addConverters(object : ParameterConverter {
            override fun convert(eventName: String, parameterName: String, value: Any?) =
                if (parameterName == "id") "$eventName $value" else null
        })

        builder.build().track(TrckrEvent("buy", emptyList(), listOf(param("id", 1), param("count", 2), param("label", "x"))))

        assertEquals(mapOf<String, Any?>("id" to "buy 1", "count" to "type 2", "label" to "x"), adapter.received.single().second)
    }

    @Test
    fun `a value no converter handles fails the whole event`() {
        val adapter = RecordingAdapter()
        // "price" converts, but the list in "items" matches no converter, so the whole event
        // fails.
        val event = TrckrEvent("buy", emptyList(), listOf(param("price", 5), param("items", listOf(1))))

        val exception = assertFailsWith<TrckrConversionException> { track(event, adapter) }

        // The message names the value, then the parameter, then the event.
        assertEquals("Can't convert value: \"[1]\". Parameter \"items\" of \"buy\" event.", exception.toString())
        // Nothing was delivered, because the exception is thrown while the map is built, before
        // the adapter loop.
        assertTrue(adapter.received.isEmpty())
    }

    @Test
    fun `an adapter listed in skipAdapters does not get the event`() {
        val recording = RecordingAdapter()
        val other = OtherAdapter()

        // An empty parameter list still produces one call, with an empty map, to each adapter that
        // is not skipped.
        track(TrckrEvent("open", listOf(OtherAdapter::class), emptyList()), recording, other)

        assertEquals(1, recording.received.size)
        assertTrue(other.received.isEmpty())
    }
}
