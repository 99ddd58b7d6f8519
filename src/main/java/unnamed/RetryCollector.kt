/*
 * Acts as a suspend function of a Boolean flag: kind 0 reads a DataState and turns any Throwable
 * into a ReadFailure, while other kinds read data through the storage connection and return a
 * DataValue.
 */
package unnamed

class RetryCollector(
    val owner: DataStoreCore,
    val retryCount: Int,
    val kind: Byte
) : suspend (Boolean) -> Any {

    override suspend fun invoke(flag: Boolean): Any {
        if (kind.toInt() == 0) {
            // A failed read becomes a failure state carrying the version it was read at.
            val state: DataState = try {
                owner.readState(flag) as DataState
            } catch (t: Throwable) {
                val version = if (flag) owner.coordinator().getVersion() else retryCount
                ReadFailure(version, t)
            }
            return Pair(state, flag)
        }
        val data = (owner.storageConnection.value as StorageConnection).readScope(ReadBlock(3, null))
        // With flag true the version comes from the coordinator, with false it is retryCount; null
        // data hashes to 0.
        val version = if (flag) owner.coordinator().getVersion() else retryCount
        return DataValue(data?.hashCode() ?: 0, version, data)
    }
}
