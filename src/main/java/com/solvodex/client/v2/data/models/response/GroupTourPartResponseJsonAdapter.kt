/*
 * Reads and writes GroupTourPartResponse JSON objects through Moshi. fromJson matches each key by
 * its index in options, decodes the value with one of four shared type adapters, and keeps it in a
 * nullable local until the object ends. Nine properties stay null when missing, but is_bespoke is
 * required and must not be null. toJson emits all ten keys in options order.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GroupTourPartResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GroupTourPartResponse>() {
    /**
     * Positions 0 to 9 are the branch labels in fromJson, so "is_bespoke" must stay at 9 unless
     * the when changes with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "start_date", "start_time", "template_itinerary", "tour_operator",
            "position_track_end_datetime", "position_track_start_datetime", "is_bespoke")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One adapter serves both template_itinerary and tour_operator, and the String adapter serves
     * all five string keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "templateItinerary")

    /**
     * Boolean::class.java is the primitive type, unlike the boxed types above, because isBespoke
     * is not nullable in the model.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isBespoke")

    /**
     * 43 is the exact length: 21 characters of prefix, 21 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GroupTourPartResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupTourPartResponse {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var startDate: String? = null
        var startTime: String? = null
        var templateItinerary: Int? = null
        var tourOperator: Int? = null
        var positionTrackEndDatetime: String? = null
        var positionTrackStartDatetime: String? = null
        // Kept nullable although the model field is not, so that "never seen" can be detected
        // after the loop.
        var isBespoke: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> startDate = nullableStringAdapter.fromJson(reader)
                4 -> startTime = nullableStringAdapter.fromJson(reader)
                5 -> templateItinerary = nullableIntAdapter.fromJson(reader)
                6 -> tourOperator = nullableIntAdapter.fromJson(reader)
                7 -> positionTrackEndDatetime = nullableStringAdapter.fromJson(reader)
                8 -> positionTrackStartDatetime = nullableStringAdapter.fromJson(reader)
                // A null value fails at once, naming both the property isBespoke and the JSON key
                // is_bespoke.
                9 -> isBespoke = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isBespoke", "is_bespoke", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name, so unknown keys of any shape, such
                    // as nested objects, are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"is_bespoke": false} alone yields an object with every other property
        // null, while {"id": 5} fails below with missingProperty.
        return GroupTourPartResponse(
                id = id,
                name = name,
                description = description,
                startDate = startDate,
                startTime = startTime,
                templateItinerary = templateItinerary,
                tourOperator = tourOperator,
                positionTrackEndDatetime = positionTrackEndDatetime,
                positionTrackStartDatetime = positionTrackStartDatetime,
                isBespoke = isBespoke ?: throw Util.missingProperty("isBespoke", "is_bespoke",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupTourPartResponse?) {
        if (value_ == null) {
            // A null value is refused here, and the message points to nullSafe() for nullable use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("template_itinerary")
        nullableIntAdapter.toJson(writer, value_.templateItinerary)
        writer.name("tour_operator")
        nullableIntAdapter.toJson(writer, value_.tourOperator)
        writer.name("position_track_end_datetime")
        nullableStringAdapter.toJson(writer, value_.positionTrackEndDatetime)
        writer.name("position_track_start_datetime")
        nullableStringAdapter.toJson(writer, value_.positionTrackStartDatetime)
        writer.name("is_bespoke")
        // Written last to match its position in options; the value is never null here because the
        // model type forbids it.
        booleanAdapter.toJson(writer, value_.isBespoke)
        writer.endObject()
    }
}
