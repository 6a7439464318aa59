/*
 * Converts TourPackageDto to and from a JSON object, handing each property to a per-type Moshi
 * adapter resolved once in the constructor. Reading walks the object's keys and matches each
 * against a fixed name table by index. It collects values into locals and builds the DTO at the
 * end, so required properties are checked only after the whole object has been consumed. Writing
 * emits every key in a fixed order and maps the tour property back to the itinerary key.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TourPackageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TourPackageDto>() {
    /**
     * Key order here defines the indices that selectName returns in fromJson, so reordering or
     * inserting a name requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "activity",
            "country", "timeline_type", "transport_type", "currency", "pre_trip_item_type",
            "pre_trip_item", "itinerary", "departure")

    /**
     * The last argument names the property in Moshi's error messages, which is why later adapters
     * pass Kotlin names such as timelineType rather than JSON keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * List properties need a parameterized List<T> type so Moshi can resolve an element adapter
     * for each DTO class.
     */
    private val nullableListOfActivityDtoAdapter: JsonAdapter<List<ActivityDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ActivityDto::class.java),
            emptySet(), "activity")

    private val nullableListOfCountryDtoAdapter: JsonAdapter<List<CountryDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CountryDto::class.java),
            emptySet(), "country")

    private val nullableListOfTimelineTypeDtoAdapter: JsonAdapter<List<TimelineTypeDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TimelineTypeDto::class.java),
            emptySet(), "timelineType")

    private val nullableListOfTransportTypeDtoAdapter: JsonAdapter<List<TransportTypeDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TransportTypeDto::class.java),
            emptySet(), "transportType")

    private val nullableListOfCurrencyDtoAdapter: JsonAdapter<List<CurrencyDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyDto::class.java),
            emptySet(), "currency")

    private val nullableListOfPreTripItemTypeDtoAdapter: JsonAdapter<List<PreTripItemTypeDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PreTripItemTypeDto::class.java),
            emptySet(), "preTripItemType")

    private val nullableListOfPreTripItemDtoAdapter: JsonAdapter<List<PreTripItemDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PreTripItemDto::class.java), 
            emptySet(), "preTripItem")

    private val tourDtoAdapter: JsonAdapter<TourDto> = moshi.adapter(TourDto::class.java,
            emptySet(), "tour")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "departure")

    override fun toString(): String {
        // The capacity 36 equals the built text's length: 21 characters for the prefix with its
        // opening parenthesis, 14 for the class name and 1 for the closing parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("TourPackageDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TourPackageDto {
        // Each local starts null, so after the loop a null id or tour means the key never
        // appeared.
        var id: Long? = null
        var activity: List<ActivityDto>? = null
        var country: List<CountryDto>? = null
        var timelineType: List<TimelineTypeDto>? = null
        var transportType: List<TransportTypeDto>? = null
        var currency: List<CurrencyDto>? = null
        var preTripItemType: List<PreTripItemTypeDto>? = null
        var preTripItem: List<PreTripItemDto>? = null
        var tour: TourDto? = null
        var departure: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id is rejected here with unexpectedNull, which is
                // separate from a missing key, reported after the loop. A repeated key overwrites
                // the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)

                // Nullable properties accept both a missing key and an explicit null, and either
                // way the local stays null.
                1 -> activity = nullableListOfActivityDtoAdapter.fromJson(reader)

                2 -> country = nullableListOfCountryDtoAdapter.fromJson(reader)

                3 -> timelineType = nullableListOfTimelineTypeDtoAdapter.fromJson(reader)

                4 -> transportType = nullableListOfTransportTypeDtoAdapter.fromJson(reader)

                5 -> currency = nullableListOfCurrencyDtoAdapter.fromJson(reader)

                6 -> preTripItemType = nullableListOfPreTripItemTypeDtoAdapter.fromJson(reader)

                7 -> preTripItem = nullableListOfPreTripItemDtoAdapter.fromJson(reader)

                8 -> tour = tourDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tour", "itinerary", reader)

                9 -> departure = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole nested value, so unknown objects or arrays do
                    // not desync the reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys surface here: for example, an object with "itinerary" but no "id"
        // throws missingProperty for id, while absent lists simply stay null.
        return TourPackageDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            activity = activity,
            country = country,
            timelineType = timelineType,
            transportType = transportType,
            currency = currency,
            preTripItemType = preTripItemType,
            preTripItem = preTripItem,
            tour = tour ?: throw Util.missingProperty("tour", "itinerary", reader),
            departure = departure
        )
    }

    override fun toJson(writer: JsonWriter, value: TourPackageDto?) {
        if (value == null) {
            // This adapter rejects a null top-level value; wrapping it with nullSafe() writes a
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("activity")
        nullableListOfActivityDtoAdapter.toJson(writer, value.activity)
        writer.name("country")
        nullableListOfCountryDtoAdapter.toJson(writer, value.country)
        writer.name("timeline_type")
        nullableListOfTimelineTypeDtoAdapter.toJson(writer, value.timelineType)
        writer.name("transport_type")
        nullableListOfTransportTypeDtoAdapter.toJson(writer, value.transportType)
        writer.name("currency")
        nullableListOfCurrencyDtoAdapter.toJson(writer, value.currency)
        writer.name("pre_trip_item_type")
        nullableListOfPreTripItemTypeDtoAdapter.toJson(writer, value.preTripItemType)
        writer.name("pre_trip_item")
        nullableListOfPreTripItemDtoAdapter.toJson(writer, value.preTripItem)
        // The tour property is written under the itinerary key so that the output round-trips
        // through fromJson.
        writer.name("itinerary")
        tourDtoAdapter.toJson(writer, value.tour)
        writer.name("departure")
        nullableStringAdapter.toJson(writer, value.departure)
        writer.endObject()
    }
}
