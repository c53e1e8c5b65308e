// Stand-in for com.wahoofitness.connector.conn.stacks.ant.ANTAckCmdQueue of the vendor device SDK (not
// served): acknowledged ANT commands sent one at a time; the head stays queued until confirmed,
// and is retried a few times when the send fails.
package com.wahoofitness.connector.conn.stacks.ant;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class ANTAckCmdQueue {

    private static final int MAX_TRIES = 3;

    private static class AckCmd {
        final Object tag;
        final byte[] cmd;
        int tries;

        AckCmd(Object tag, byte[] cmd) {
            this.tag = tag;
            this.cmd = cmd;
        }
    }

    private final Deque<AckCmd> mQueue = new ArrayDeque<>();
    private boolean mInFlight;

    protected abstract ANTChannelManagerDevice.ANTSendAcknowledgedDataResult sendAckCmd(byte[] ackCmd);

    public synchronized void queue(Object tag, byte[] ackCmd) {
        mQueue.addLast(new AckCmd(tag, ackCmd));
        checkSendNextAckCmd();
    }

    public synchronized boolean isQueued(Object tag) {
        for (AckCmd cmd : mQueue) if (cmd.tag.equals(tag)) return true;
        return false;
    }

    public synchronized void checkSendNextAckCmd() {
        AckCmd head = mQueue.peekFirst();
        if (mInFlight || head == null) return;
        head.tries++;
        mInFlight = sendAckCmd(head.cmd) == ANTChannelManagerDevice.ANTSendAcknowledgedDataResult.SUCCESS;
    }

    public synchronized void confirm() {
        mInFlight = false;
        mQueue.pollFirst();
        checkSendNextAckCmd();
    }

    public synchronized void retry() {
        mInFlight = false;
        AckCmd head = mQueue.peekFirst();
        if (head != null && head.tries >= MAX_TRIES) mQueue.pollFirst();
        checkSendNextAckCmd();
    }
}
