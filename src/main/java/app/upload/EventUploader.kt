package app.upload

/** Uploads events; MultiTaskRunnable kind 11 runs its task inside guard's critical section. */
class EventUploader(val guard: Any)
