package app.pending

/** The result of a client call that is not in yet. */
interface PendingResult
