package app.dispatch

/** A merged task: kind picks what it does with payload. */
class IndexedTask(val kind: Int, val payload: Any?)
