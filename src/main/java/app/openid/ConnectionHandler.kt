package app.openid

/** The id-service connection of a CallExchange; kind 1 for type 2, 0 for the others. */
class ConnectionHandler(val kind: Int, val exchange: CallExchange)
