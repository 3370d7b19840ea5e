package ru.alrotix.qky_bt.data.local.entity

import java.util.UUID

/** Локальное сообщение в чате. */
data class Message(
  val id: Long = 0,
  val uuid: String = UUID.randomUUID().toString(),
  val senderId: String,
  val receiverId: String?,
  val text: String,
  val type: String = "text",
  val timestamp: Long = System.currentTimeMillis(),
  val isOffline: Boolean = false,
  val attachmentPath: String? = null,
  val mediaDuration: Long = 0L,
  val isEdited: Boolean = false,
  val status: String = "sent",
  val uploadProgress: Int = 100,
  val quotedMessageUuid: String? = null,
  val quotedMessageText: String? = null,
  val reactions: String? = null,
  val groupId: String? = null,
  val newsSource: String? = null,
  val newsSourceIcon: String? = null,
  val newsImage: String? = null,
  val pollData: String? = null,
  val gameData: String? = null,
  val mediaUrl: String? = null,
  val mediaMime: String? = null,
  val mediaSize: Long = 0L,
  val mediaWidth: Int = 0,
  val mediaHeight: Int = 0,
  val thumbPath: String? = null,
)
