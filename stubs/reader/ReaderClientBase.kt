// Stand-in for the reader engine's client base name (reader.ReaderClientBase): the same client as com.dragon.reader.lib.ReaderClient.
package reader

typealias ReaderClientBase = com.dragon.reader.lib.ReaderClient
