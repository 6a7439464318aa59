/*
 * Copies an image's prefix and suffix unchanged: network form to stored embedded form, then stored
 * form to domain.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.ImageDto
import com.solvodex.client.v2.data.models.entity.ImageEmbedded
import com.solvodex.client.v2.domain.model.Image

fun ImageDto.toEntity(): ImageEmbedded = ImageEmbedded(prefix = prefix, suffix = suffix)

fun ImageEmbedded.toDomain(): Image = Image(prefix = prefix, suffix = suffix)
