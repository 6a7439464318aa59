/*
 * Converts TourDto objects to and from JSON objects for Moshi, mapping snake_case keys onto
 * TourDto's 24 constructor parameters. Some keys differ from the property names: users holds
 * tourParticipants, currency holds currencyId, and template_itinerary holds templateItineraryId.
 * Reading walks the object once, matches each key to its index in a fixed options table, and
 * decodes the value with a typed delegate adapter built from the supplied Moshi. A bit mask then
 * records whether stub was present. If it was, the public constructor is called directly; if not,
 * a reflectively found defaults constructor lets TourDto supply stub's default. Writing emits
 * every key in a fixed order through the same delegates.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keeps no state between calls except the cached constructor. Every delegate adapter is resolved
 * from moshi once, here, rather than on each read or write.
 */
class TourDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TourDto>() {
    /**
     * The position of each key in this list is the index selectName returns in fromJson, so the
     * when branches depend on this order. Inserting a key in the middle would shift every later
     * branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "description", "template_itinerary",
                "start_date", "start_datetime", "end_date", "day_count",
                "display_currency", "branchio_link", "cost", "cover_image", "currency",
                "cost_prefix", "cost_unit", "kml_file", "days", "users", "pre_trip_items",
                "position_track_start_datetime", "position_track_end_datetime", "location_sharing",
                "departure", "stub")

    /**
     * This adapter is built for the primitive long type, and a JSON null for id ends up rejected
     * rather than stored. A delegate is shared by every property of its type; stringAdapter, for
     * example, serves both name and start_date.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Shared by template_itinerary and location_sharing; a JSON null for either is kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "templateItineraryId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "dayCount")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "displayCurrency")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "cost")

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> = moshi.adapter(ImageDto::class.java, emptySet(), "coverImage")

    /**
     * The list adapters come from parameterized List types, so each element is decoded as the
     * given DTO. An absent or null list stays null, not empty.
     */
    private val nullableListOfTourDayDtoAdapter: JsonAdapter<List<TourDayDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TourDayDto::class.java), emptySet(), "days")

    private val nullableListOfTourParticipantDtoAdapter: JsonAdapter<List<TourParticipantDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TourParticipantDto::class.java), emptySet(), "tourParticipants")

    private val nullableListOfTourPreTripItemDtoAdapter: JsonAdapter<List<TourPreTripItemDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TourPreTripItemDto::class.java), emptySet(), "preTripItems")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "stub")

    @Volatile
    private var constructorRef: Constructor<TourDto>? = null

    /**
     * The 29 is only the StringBuilder's initial capacity.
     */
    override fun toString(): String  = buildString(29) {
        append("GeneratedJsonAdapter(").append("TourDto").append(')') }

    /**
     * Either returns a TourDto or throws; it never returns null. Values are collected into locals
     * first because the constructor needs them all at once.
     */
    override fun fromJson(reader: JsonReader): TourDto? {
        // Used as read only when the JSON holds stub. Otherwise the mask tells the defaults
        // constructor to replace this false with TourDto's own default.
        var stub = false
        reader.beginObject()
        // Bit i set means parameter i takes its declared default. The mask starts with every bit
        // set (-1), and only bit 23, stub's parameter position, is ever cleared.
        var mask = -1
        // All locals start null, so after the loop an absent key can be told apart from a present
        // one. A key that appears twice keeps its last value.
        var id: Long? = null
        var templateItineraryId: Int? = null
        var name: String? = null
        var description: String? = null
        var startDate: String? = null
        var startDatetime: String? = null
        var endDate: String? = null
        var dayCount: Int? = null
        var displayCurrency: Long? = null
        var branchioLink: String? = null
        var cost: Double? = null
        var coverImage: ImageDto? = null
        var currencyId: Long? = null
        var costPrefix: String? = null
        var costUnit: String? = null
        var kmlFile: String? = null
        var days: List<TourDayDto>? = null
        var tourParticipants: List<TourParticipantDto>? = null
        var preTripItems: List<TourPreTripItemDto>? = null
        var positionTrackStartDatetime: String? = null
        var positionTrackEndDatetime: String? = null
        var locationSharing: Int? = null
        var departure: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = longAdapter.fromJson(reader)
                    // A JSON null for a required key fails here with the JSON name, before the
                    // object is finished. An absent key is caught only after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    // description
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // templateItineraryId
                    templateItineraryId = nullableIntAdapter.fromJson(reader)
                }
                // start_date uses the non-null string adapter, unlike start_datetime and end_date,
                // so it is required: a null throws here, and absence throws at construction.
                4 -> {
                    // startDate
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "start_date", reader)
                    }
                }
                5 -> {
                    startDatetime = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // endDate
                    endDate = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // dayCount
                     dayCount = intAdapter.fromJson(reader)
                    if (dayCount == null) {
                        throw Util.unexpectedNull("dayCount", "day_count", reader)
                    }
                }
                8 -> {
                    // displayCurrency
                    displayCurrency = nullableLongAdapter.fromJson(reader)

                }
                9 -> {
                    // branchioLink
                    branchioLink = nullableStringAdapter.fromJson(reader)

                }
                10 -> {
                    // cost
                    cost = nullableDoubleAdapter.fromJson(reader)

                }
                11 -> {
                    // coverImage
                    coverImage = nullableImageDtoAdapter.fromJson(reader)
                }
                12 -> {
                    // currencyId
                    currencyId = nullableLongAdapter.fromJson(reader)

                }
                13 -> {
                    // costPrefix
                    costPrefix = nullableStringAdapter.fromJson(reader)

                }
                14 -> {
                    // costUnit
                    costUnit = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    // kmlFile
                    kmlFile = nullableStringAdapter.fromJson(reader)

                }
                16 -> {
                    // days
                    days = nullableListOfTourDayDtoAdapter.fromJson(reader)
                }
                17 -> {
                    // tourParticipants
                    tourParticipants = nullableListOfTourParticipantDtoAdapter.fromJson(reader)
                }
                18 -> {
                    // preTripItems
                    preTripItems = nullableListOfTourPreTripItemDtoAdapter.fromJson(reader)
                }
                19 -> {
                    // positionTrackStartDatetime
                    positionTrackStartDatetime = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    // positionTrackEndDatetime
                    positionTrackEndDatetime = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    // locationSharing
                    locationSharing = nullableIntAdapter.fromJson(reader)
                }
                22 -> {
                    // departure
                    departure = nullableStringAdapter.fromJson(reader)
                }
                // Index 23 is stub; a present, non-null boolean is stored and its mask bit
                // cleared.
                23 -> {
                    stub = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stub", "stub", reader)
                    // 0xff7fffff is all ones except bit 23 (0x00800000). Example: mask goes from
                    // -1 (0xffffffff) to 0xff7fffff. A duplicate stub key clears the same bit
                    // again and leaves the value unchanged.
                    mask = mask and 0xff7fffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Consumes the unmatched name and its whole value, including nested arrays or
                    // objects, so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when stub was read. Example: {"stub":true,...} yields 0xff7fffff and the
        // direct call below, while without stub the mask stays -1 and the reflective branch runs.
        // Both branches check the required keys, so a missing id, name, start_date or day_count
        // throws missingProperty either way.
        if (mask == 0xff7fffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TourDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                templateItineraryId = templateItineraryId,
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date",
                        reader),
                startDatetime = startDatetime,
                endDate = endDate,
                dayCount = dayCount ?: throw Util.missingProperty("dayCount", "day_count", reader),
                displayCurrency = displayCurrency,
                branchioLink = branchioLink,
                cost = cost,
                coverImage = coverImage,
                currencyId = currencyId,
                costPrefix = costPrefix,
                costUnit = costUnit,
                kmlFile = kmlFile,
                days = days,
                tourParticipants = tourParticipants,
                preTripItems = preTripItems,
                positionTrackStartDatetime = positionTrackStartDatetime,
                positionTrackEndDatetime = positionTrackEndDatetime,
                locationSharing = locationSharing,
                departure = departure,
                stub = stub
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then the real constructor.
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // The parameter types must match TourDto's primary constructor in order, including
                // primitive versus boxed, followed by the Int mask and the marker class. If
                // TourDto's parameters change without the same change here, the lookup throws
                // NoSuchMethodException.
                constructor = TourDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java,
                        Double::class.javaObjectType, ImageDto::class.java, Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        List::class.java, List::class.java, List::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                constructorRef = constructor
            }
            // Passes false for stub along with a mask whose bit 23 is still set, so TourDto
            // substitutes its own default; the trailing null fills the marker parameter.
            // Exceptions thrown inside the constructor arrive wrapped by reflection.
            return constructor.newInstance(
                /* id= */ id ?: throw Util.missingProperty("id", "id", reader),
                /* name= */ name ?: throw Util.missingProperty("name", "name", reader),
                /* description= */ description,
                /* templateItineraryId= */ templateItineraryId,
                /* startDate= */ startDate ?: throw Util.missingProperty("startDate", "start_date",
                        reader),
                /* startDatetime= */ startDatetime,
                /* endDate= */ endDate,
                /* dayCount= */ dayCount ?: throw Util.missingProperty("dayCount", "day_count",
                        reader),
                /* displayCurrency= */ displayCurrency,
                /* branchioLink= */ branchioLink,
                /* cost= */ cost,
                /* coverImage= */ coverImage,
                /* currencyId= */ currencyId,
                /* costPrefix= */ costPrefix,
                /* costUnit= */ costUnit,
                /* kmlFile= */ kmlFile,
                /* days= */ days,
                /* tourParticipants= */ tourParticipants,
                /* preTripItems= */ preTripItems,
                /* positionTrackStartDatetime= */ positionTrackStartDatetime,
                /* positionTrackEndDatetime= */ positionTrackEndDatetime,
                /* locationSharing= */ locationSharing,
                /* departure= */ departure,
                /* stub= */ stub,
                /* mask= */ mask,
                /* constructorMarker= */ null
            )
        }
    }

    /**
     * Writes every key in the same fixed order, using the JSON names from options. Whether a null
     * value appears as JSON null, or is dropped along with its name, depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TourDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("template_itinerary")
        nullableIntAdapter.toJson(writer, value_.templateItineraryId)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("start_datetime")
        nullableStringAdapter.toJson(writer, value_.startDatetime)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("day_count")
        intAdapter.toJson(writer, value_.dayCount)
        writer.name("display_currency")
        nullableLongAdapter.toJson(writer, value_.displayCurrency)
        writer.name("branchio_link")
        nullableStringAdapter.toJson(writer, value_.branchioLink)
        writer.name("cost")
        nullableDoubleAdapter.toJson(writer, value_.cost)
        writer.name("cover_image")
        nullableImageDtoAdapter.toJson(writer, value_.coverImage)
        writer.name("currency")
        nullableLongAdapter.toJson(writer, value_.currencyId)
        writer.name("cost_prefix")
        nullableStringAdapter.toJson(writer, value_.costPrefix)
        writer.name("cost_unit")
        nullableStringAdapter.toJson(writer, value_.costUnit)
        writer.name("kml_file")
        nullableStringAdapter.toJson(writer, value_.kmlFile)
        writer.name("days")
        nullableListOfTourDayDtoAdapter.toJson(writer, value_.days)
        // The tourParticipants list is written under users, mirroring the key mapping fromJson
        // reads.
        writer.name("users")
        nullableListOfTourParticipantDtoAdapter.toJson(writer, value_.tourParticipants)
        writer.name("pre_trip_items")
        nullableListOfTourPreTripItemDtoAdapter.toJson(writer, value_.preTripItems)
        writer.name("position_track_start_datetime")
        nullableStringAdapter.toJson(writer, value_.positionTrackStartDatetime)
        writer.name("position_track_end_datetime")
        nullableStringAdapter.toJson(writer, value_.positionTrackEndDatetime)
        writer.name("location_sharing")
        nullableIntAdapter.toJson(writer, value_.locationSharing)
        writer.name("departure")
        nullableStringAdapter.toJson(writer, value_.departure)
        // stub is always written, so output from this method takes the direct constructor path
        // when read back.
        writer.name("stub")
        booleanAdapter.toJson(writer, value_.stub)
        writer.endObject()
    }
}
