// Stand-in for the reader engine's client base name (readerlib.ReaderClientBase): the same client as com.dragon.reader.lib.ReaderClient.
package readerlib

typealias ReaderClientBase = com.dragon.reader.lib.ReaderClient
