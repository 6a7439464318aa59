package com.solvodex.client.v2.data.models.entity

/**
 * The id and version of a stored row, read to decide whether an incoming copy is newer.
 */
abstract class IdVersionPart {
    abstract val id: Long
    abstract val version: Long
}

/**
 * Maps each id to its version; when an id repeats, the last one wins.
 */
fun List<IdVersionPart>.toMap(): Map<Long, Long> = associate { it.id to it.version }
