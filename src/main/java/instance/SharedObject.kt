package instance

/** The one shared object that DeferredProvider kind 1 hands out. */
object SharedObject
