/*
 * Detects and parses a raw AC-4 audio stream. sniff checks the start of the input. init registers
 * the reader's tracks and a seek map. read then feeds the input to the Ac4Reader in chunks of up
 * to 16384 bytes, held in the shared scratch buffer. The formatWritten flag makes the first read
 * after construction, or after seek, zero the reader's timestamp; seek also resets the reader.
 */
package unnamed;

public final class Ac4Extractor implements Module {
    public final Ac4Reader reader;
    /**
     * Reused by every read call; its 16384-byte capacity equals the most that read requests, so
     * the limit set from the byte count always fits the array.
     */
    public final ParsableByteArray scratch;
    /**
     * False until the first read zeroes the reader's timeUs; seek clears it again.
     */
    public boolean formatWritten;

    static {
        int token = ExtractorModule.INIT_TOKEN;
    }

    public Ac4Extractor() {
        Ac4Reader reader = new Ac4Reader(null, 0, "audio/ac4", (byte) 1);
        this.reader = reader;
        this.scratch = new ParsableByteArray(16384);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        // Uses its own 10-byte buffer, which holds both an ID3 header and a 7-byte frame header,
        // so the extractor's scratch buffer is left untouched.
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPos = 0;
        // Each pass skips one leading ID3 tag; startPos adds up their sizes so that the frame
        // search begins right after the last tag.
        while (true) {
            byte[] buf = scratch.data;
            DefaultExtractorInput ext = (DefaultExtractorInput) input;
            ext.peekFully(buf, 0, 10, false);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                // Rewinds peeking to the start of the input and moves it to startPos, which undoes
                // the 10 bytes just peeked.
                ext.peekPosition = 0;
                ext.advancePeekPosition(startPos, false);

                int validFrames = 0;
                int syncPos = startPos;
                while (true) {
                    byte[] header = scratch.data;
                    int extSize = 7;
                    ext.peekFully(header, 0, 7, false);
                    scratch.setPosition(0);
                    int syncWord = scratch.readUnsignedShort();
                    // 44096 and 44097 are the AC-4 sync words
                    if (syncWord != 44096 && syncWord != 44097) {
                        // With no sync word here, the scan retries one byte later from a fresh
                        // peek and resets the frame count; after 8192 offsets past startPos it
                        // stops and returns false.
                        ext.peekPosition = 0;
                        syncPos++;
                        if (syncPos - startPos < 8192) {
                            ext.advancePeekPosition(syncPos, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        // Four consecutive frames are needed to accept the stream, each found
                        // exactly where the previous frame's size pointed.
                        if (++validFrames >= 4) {
                            return true;
                        }
                        byte[] data = scratch.data;
                        int headerSize;
                        if (data.length < 7) {
                            headerSize = -1;
                        } else {
                            // The frame size comes from bytes 2-3. The value 65535 means a 24-bit
                            // size in bytes 4-6 with a 7-byte header; otherwise the header counts
                            // 4 bytes. Sync word 44097 adds 2 more. Example: size 100 with sync
                            // word 44096 gives headerSize 104.
                            int frameSize = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
                            if (frameSize == 65535) {
                                frameSize = (data[4] & 0xFF) << 16 | (data[5] & 0xFF) << 8 | (data[6] & 0xFF);
                            } else {
                                extSize = 4;
                            }
                            if (syncWord == 44097) {
                                extSize += 2;
                            }
                            headerSize = frameSize + extSize;
                        }
                        if (headerSize != -1) {
                            // Subtracts the 7 bytes already peeked so that the next peek lands on
                            // the following frame; in the example it advances 97.
                            headerSize -= 7;
                            ext.advancePeekPosition(headerSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            // Skips the three bytes after the marker to reach the synchsafe size. The whole tag
            // spans that size plus its 10-byte header, and the header was already peeked.
            scratch.skipBytes(3);
            int tagSize = scratch.readSynchSafeInt();
            startPos += tagSize + 10;
            ext.advancePeekPosition(tagSize, false);
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput output) {
        TrackIdGenerator trackId = new TrackIdGenerator(0x8000_0000, 0, 1);
        // The tracks are created before endTracks reports that no more will be added.
        this.reader.createTracks(output, trackId);
        output.endTracks();
        SeekMap seekMap = new SeekMap(-9223372036854775807L, 0L);
        output.seekMap(seekMap);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
        ParsableByteArray scratch = this.scratch;
        byte[] buf = scratch.data;
        // Returns -1 at the end of input; otherwise the count read becomes the limit, so the
        // reader sees only the bytes just filled.
        int read = input.read(0, 16384, buf);
        if (read == -1) {
            return -1;
        }
        scratch.setPosition(0);
        scratch.setLimit(read);
        boolean formatWritten = this.formatWritten;
        Ac4Reader reader = this.reader;
        if (!formatWritten) {
            reader.timeUs = 0L;
            this.formatWritten = true;
        }

        reader.consume(scratch);
        // Returns 0 for every chunk consumed and never sets seekPosition.
        return 0;
    }

    @Override
    public final void seek(long position, long timeMs) {
        // With the flag cleared, the next read zeroes the reader's timestamp again, alongside the
        // reader reset below.
        this.formatWritten = false;
        this.reader.reset();
    }
}
