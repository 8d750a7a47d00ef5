/*
 * Array helpers that rebuild standard-library extensions from java.lang.System.arraycopy,
 * java.util.Arrays and plain loops. Each function stands alone, and only toSet uses the private
 * mapCapacity sizing.
 */
package com.weltevan.shared.collections

import java.util.Arrays

public inline fun IntArray.contains(element: Int): Boolean {
  for (index in 0 until size) {
    if (element == this[index]) return true
  }
  return false
}

public inline fun <T> Array<out T>.copyInto(destination: Array<T>, destinationOffset: Int = 0, startIndex: Int = 0, endIndex: Int = size): Array<T> {
  // endIndex - startIndex is the element count. arraycopy throws if either range runs outside its
  // array, and it copies overlapping ranges correctly when both arrays are the same.
  java.lang.System.arraycopy((this), startIndex, (destination), destinationOffset, endIndex - startIndex)
  return destination
}

public inline fun IntArray.copyInto(
  destination: IntArray,
  destinationOffset: Int = 0,
  startIndex: Int = 0,
  endIndex: Int = size,
): IntArray {
  java.lang.System.arraycopy((this), startIndex, (destination), destinationOffset, endIndex - startIndex)
  return destination
}

public inline fun LongArray.copyInto(
  destination: LongArray,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int,
): LongArray {
  java.lang.System.arraycopy((this), startIndex, (destination), destinationOffset, endIndex - startIndex)
  return destination
}

public fun <T> Array<T>.copyOfRange(fromIndex: Int, toIndex: Int): Array<T> {
  // Without this check, Arrays.copyOfRange would pad the result with nulls instead of failing when
  // toIndex exceeds size.
  if (toIndex > size) {
    throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
  }
  return java.util.Arrays.copyOfRange(this, fromIndex, toIndex)
}

public fun Array<Any?>.fill(element: Any?, fromIndex: Int = 0, toIndex: Int = size) {
  java.util.Arrays.fill((this), fromIndex, toIndex, element)
}

public fun LongArray.fill(element: Long) {
  java.util.Arrays.fill((this), element)
}

public fun <T: Any> Array<out T?>.filterNotNull(): List<T> {
  val destination = ArrayList<T>()
  for (element in this) {
    if (element != null) destination.add(element)
  }
  return destination
}

public inline val LongArray.lastIndex: Int
  get() = size - 1

public inline fun <T> Array<T>.getOrNull(index: Int): T? {
  return if (index >= 0 && index < size) get(index) else null
}

public fun <T> Array<out T>.indexOf(element: T): Int {
  // Returns the first matching index, or -1 when the element is absent; the null branch keeps
  // equals from being called on a null search value.
  if (element == null) {
    for (index in 0 until size) {
      if (this[index] == null) return index
    }
  } else {
    for (index in 0 until size) {
      if (element == this[index]) return index
    }
  }
  return -1
}

public fun <T> Array<out T>.toList(): List<T> {
  // Larger arrays are copied before Arrays.asList wraps them, so later writes to this array don't
  // show in the returned list.
  return when (size) {
    0 -> emptyList()
    1 -> listOf(get(0))
    else -> Arrays.asList(*Arrays.copyOf(this, size))
  }
}

public fun <T> Array<out T>.toSet(): Set<T> {
  return when (size) {
    0 -> emptySet()
    1 -> setOf(get(0))
    else -> {
      val set = LinkedHashSet<T>(mapCapacity(size))
      for (element in this) set.add(element)
      set
    }
  }
}

// The standard library's sizing for a hash set that holds expectedSize elements without rehashing.
private fun mapCapacity(expectedSize: Int): Int = when {
  expectedSize < 3 -> expectedSize + 1
  // E.g. 12 gives 12 + 12/3 = 16, a table whose 0.75 load threshold holds 12 entries; from 2^30 on
  // the sum could overflow, so Int.MAX_VALUE is used.
  expectedSize < (1 shl 30) -> expectedSize + expectedSize / 3
  else -> Int.MAX_VALUE
}
