/*
 * Feeds a two-packet blob to an anonymous StdBlobReceiver that accepts every blob and captures its
 * response payloads instead of sending them. Each captured payload is then decoded and checked by
 * its text form. The test runs under Robolectric with a plain Application.
 */
package com.wahoofitness.connector.packets.bolt.blob;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Standard blob responses as the receiver sends them and as they are read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StdBlobReceiverTest {

    @Test
    public void aResponseReadsBackWithItsResultCode() {
        List<byte[]> sent = new ArrayList<>();
        StdBlobReceiver receiver = new StdBlobReceiver(1, 2, 9) {
            @Override
            protected Logger L() {
                return new Logger("StdBlobReceiverTest");
            }

            @Override
            protected StdBlobResult onBlob(int requestId, int lastSeq, IBlob blob) {
                // The result returned here is the one the final response carries.
                return StdBlobResult.SUCCESS;
            }

            @Override
            protected void sendRsp(byte[] rspPayload) {
                // The payloads are kept in the order they were sent, so index 0 is the first
                // response.
                sent.add(rspPayload);
            }
        };
        // A blob of two packets (sequence 0, then the last one, sequence 1) for request 7.
        receiver.addPacket(1, new Decoder(new byte[]{0, 7, 10}));
        receiver.addPacket(2, new Decoder(new byte[]{1, 7, 20}));

        // There is one response per packet: the first reports the packet as received, and the last
        // carries onBlob's result.
        assertEquals(2, sent.size());
        assertEquals("StdBlobRsp [op 9 id 7 PACKET_RCVD 0 bytes]", StdBlobReceiver.decodeStdBlobRsp(new Decoder(sent.get(0))).toString());
        assertEquals("StdBlobRsp [op 9 id 7 SUCCESS 0 bytes]", StdBlobReceiver.decodeStdBlobRsp(new Decoder(sent.get(1))).toString());
    }
}
