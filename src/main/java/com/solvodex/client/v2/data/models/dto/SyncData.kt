package com.solvodex.client.v2.data.models.dto

/**
 * The data of one client sync record.
 */
interface SyncData
