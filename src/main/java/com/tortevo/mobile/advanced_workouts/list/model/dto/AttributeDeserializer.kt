/*
 * Chooses the concrete class for Gson: anything requested as ConfigurationDTO becomes
 * DoubleConfigurationDTO, checked first, and an attribute object becomes BucketAttributeDTO when
 * it has a nestedElements key, else SimpleAttributeDTO. withAttributes registers it for those two
 * base types only, so deserializing a subclass does not come back here.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * An attribute with nestedElements is a bucket, any other a leaf; a configuration is a range.
 */
object AttributeDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Any =
        context.deserialize(json, when {
            type == ConfigurationDTO::class.java -> DoubleConfigurationDTO::class.java
            json.asJsonObject.has("nestedElements") -> BucketAttributeDTO::class.java
            else -> SimpleAttributeDTO::class.java
        })
}

fun GsonBuilder.withAttributes(): GsonBuilder = registerTypeAdapter(AttributeDTO::class.java, AttributeDeserializer)
        .registerTypeAdapter(ConfigurationDTO::class.java, AttributeDeserializer)
