/*
 * Serves as an identity text transformation for Compose fields and as an activity-result callback
 * whose handling depends on classId. For ids 8 and 7 the received value is passed to complete on
 * pendingImage or pendingResult, and only when that target is non-null. The companion object's
 * static helpers each build a message and throw, and return Nothing so that the caller's code
 * stops at the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.weltevan.app

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.startup.StartupException
import kotlinx.serialization.UnknownFieldException

// classId selects which activity-result callback this instance acts as.
class SharedCallbacks(val classId: Int) : VisualTransformation, ActivityResultCallback<Any?> {
  /**
   * The text is returned unchanged with identity offset mapping, so cursor and selection offsets
   * match one to one between the shown and the original text.
   */
  override fun filter(text: AnnotatedString): TransformedText {
    return TransformedText(text, OffsetMapping.Identity)
  }
  
  override fun onActivityResult(obj: Any?) {
    // Id 8 expects a nullable Uri and id 7 an ActivityResult. Any other id casts the value to
    // Boolean and discards it, so a null or non-Boolean value makes that cast throw.
    when (this.classId) {
      8 -> {
        // The nullable cast lets a null result reach complete unchanged.
        val uri = obj as Uri?
        pendingImage?.complete(uri)
      }
      7 -> {
        // This cast is non-null, so a null value throws here instead of being forwarded.
        val result = obj as ActivityResult
        pendingResult?.complete(result)
      }
      else -> obj as Boolean
    }
  }
  
  companion object {
    @JvmStatic
    fun throwIllegalArgumentFormatted(prefix: String, number: Int, value: Any?, value2: Any?, value3: Any?): kotlin.Nothing {
      // Null arguments render as "null". For example, ("Bad ", 3, null, null, null) gives the
      // message "Bad 3nullnullnull".
      throw IllegalArgumentException("$prefix$number$value$value2$value3")
    }
    
    @JvmStatic
    fun throwIllegalStateAppended(value: Any?, prefix: String): kotlin.Nothing {
      throw IllegalStateException("$prefix$value")
    }
    
    @JvmStatic
    fun throwIllegalStateConcat(value: Any?, prefix: String): kotlin.Nothing {
      throw IllegalStateException("$prefix$value")
    }
    
    @JvmStatic
    fun throwStartupException(): kotlin.Nothing {
      // This helper behaves the same as throwStartup: both throw a StartupException with an empty
      // message.
      throw StartupException("")
    }
    
    @JvmStatic
    fun throwIllegalState(message: String?): kotlin.Nothing {
      throw IllegalStateException(message)
    }
    
    @JvmStatic
    fun throwIllegalArgument(message: String?): kotlin.Nothing {
      throw IllegalArgumentException(message)
    }
    
    @JvmStatic
    fun throwStartup(): kotlin.Nothing {
      throw StartupException("")
    }
    
    @JvmStatic
    fun throwNoSuchElement(): kotlin.Nothing {
      throw NoSuchElementException()
    }
    
    @JvmStatic
    fun throwNoSuchElementWithMessage(message: String?): kotlin.Nothing {
      throw NoSuchElementException(message)
    }
    
    @JvmStatic
    fun throwIndexOutOfBounds(message: String?): kotlin.Nothing {
      throw IndexOutOfBoundsException(message)
    }
    
    @JvmStatic
    fun throwIllegalArgumentIndexed(before: Int, after: Int, suffix: Any?, prefix: String): kotlin.Nothing {
      // The parts appear in the order prefix, before, suffix, after. For example, ("i=", 2, "..",
      // 5) gives "i=2..5".
      throw IllegalArgumentException("$prefix$before$suffix$after")
    }
    
    @JvmStatic
    fun throwIllegalArgumentFromObject(value: Any): kotlin.Nothing {
      throw IllegalArgumentException(value.toString())
    }
    
    @JvmStatic
    fun throwIllegalStateWithObject(value: Any?, prefix: String): kotlin.Nothing {
      throw IllegalStateException("$prefix$value")
    }
    
    @JvmStatic
    fun throwNullPointer(message: String?): kotlin.Nothing {
      throw NullPointerException(message)
    }
    
    @JvmStatic
    fun throwClassCast(): kotlin.Nothing {
      throw ClassCastException()
    }
    
    @JvmStatic
    fun throwRuntimeWithCause(message: String, name: Any?, cause: Throwable?): kotlin.Nothing {
      // The name is appended directly after the message, and the cause is kept for the stack
      // trace.
      throw RuntimeException("$message$name", cause)
    }
    
    @JvmStatic
    fun throwUnknownField(index: Int): kotlin.Nothing {
      // For example, index 4 gives "An unknown field for index 4".
      throw UnknownFieldException("An unknown field for index $index")
    }
  }
}
