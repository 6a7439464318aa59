/*
 * Converts BookingSearchSuccessResponse to and from a JSON object with Moshi. fromJson reads each
 * key once, matches it by its index in options, decodes it with one of the type adapters built in
 * the constructor, and builds the response only after the object closes. Only status is required;
 * the other four properties become null when absent. toJson writes all five keys in a fixed order
 * with the same adapters.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BookingSearchSuccessResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<BookingSearchSuccessResponse>() {
    /**
     * The position of each name is its branch number in fromJson's when, so a reorder or insert
     * here must be matched there; for example "booking_numbers" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
            "user_itinerary_id", "booking_numbers", "show_booking_numbers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * javaObjectType selects the boxed Long, so a JSON null can be held as a Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "userItineraryId")

    /**
     * The list type is built at runtime because a plain Class cannot carry the element type
     * BookingNumbersPartResponse.
     */
    private val nullableListOfBookingNumbersPartResponseAdapter:
            JsonAdapter<List<BookingNumbersPartResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BookingNumbersPartResponse::class.java), emptySet(), "bookingNumbers")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showBookingNumbers")

    /**
     * The capacity of 50 is the exact result length: 21 characters of prefix, 28 of class name and
     * 1 parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BookingSearchSuccessResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BookingSearchSuccessResponse {
        // Each local stays null until its key is read; a repeated key overwrites it, so the last
        // occurrence wins.
        var status: String? = null
        var message: String? = null
        var userItineraryId: Long? = null
        var bookingNumbers: List<BookingNumbersPartResponse>? = null
        var showBookingNumbers: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A status key with a null value fails here, while a missing status key is
                // reported after the loop by missingProperty.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)

                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> userItineraryId = nullableLongAdapter.fromJson(reader)
                3 -> bookingNumbers = nullableListOfBookingNumbersPartResponseAdapter.fromJson(
                        reader)

                4 -> showBookingNumbers = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so the next selectName starts at a
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookingSearchSuccessResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message,
                userItineraryId = userItineraryId,
                bookingNumbers = bookingNumbers,
                showBookingNumbers = showBookingNumbers
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookingSearchSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // Keys are written in options order, whatever order they were read in.
        stringAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("user_itinerary_id")
        nullableLongAdapter.toJson(writer, value_.userItineraryId)
        writer.name("booking_numbers")
        nullableListOfBookingNumbersPartResponseAdapter.toJson(writer, value_.bookingNumbers)
        writer.name("show_booking_numbers")
        nullableBooleanAdapter.toJson(writer, value_.showBookingNumbers)
        writer.endObject()
    }
}
