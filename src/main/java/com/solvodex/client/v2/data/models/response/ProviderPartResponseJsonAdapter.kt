/*
 * Maps ProviderPartResponse to and from a JSON object with the keys "id", "name" and
 * "provider_type". Each value is handed to a nullable Int or String adapter that the Moshi
 * instance supplies at construction. Reading accepts the keys in any order and builds the object
 * once the JSON object closes. Writing emits the three keys in a fixed order.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProviderPartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderPartResponse>() {
  /**
   * selectName returns an index into this list, so the order here must match the 0, 1 and 2 cases
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "provider_type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProviderPartResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProviderPartResponse {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var providerType: Int? = null
    while (reader.hasNext()) {
      // An unknown key returns -1, and that name and its value are skipped. A repeated key
      // overwrites the earlier value, and an absent key leaves the field null.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> providerType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProviderPartResponse(
        id = id,
        name = name,
        providerType = providerType
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProviderPartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order no matter what order they were read in.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("provider_type")
    nullableIntAdapter.toJson(writer, value_.providerType)
    writer.endObject()
  }
}
