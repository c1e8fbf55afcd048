/*
 * Keeps one TCP connection per user open from an Android service. When onStart gets a non-empty
 * userId extra, it closes any old socket and connects again on InitSocketThread. initSocket writes
 * the userId bytes and a fixed 16-byte block. Once connected, it starts a heartbeat thread that
 * writes one byte every five seconds, and a reader thread that posts an EventBus event whenever a
 * read returns exactly 8 bytes. The threads share mSocket, isStart and the static isStop;
 * closeSocket resets all three, which ends the heartbeat loop, and a null mSocket ends the reader
 * loop.
 */
package com.lordemex.zzw.voip.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ObsaLor.LoggerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketService extends Service {
    /**
     * Host and port come from system properties, and the defaults are used when a property is
     * unset.
     */
    private static String HOST = System.getProperty("zzw.socket.host", "app.service.example");
    public static final int PORT = Integer.getInteger("zzw.socket.port", 16888);
    /**
     * The heartbeat sets this to true on every pass and closeSocket sets it back to false; it is
     * static and public, so other classes can read it.
     */
    public static boolean isStop = false;
    public static final String className="com.lordemex.zzw.voip.service.SocketService";
    private SocketHeartThread mSocketHeartThread;
    /**
     * 5000 ms pause between heartbeat bytes.
     */
    private static final long HEART_BEAT_RATE = 5 * 1000;//心跳间隔时间
    private Socket mSocket;
    private boolean isStart = false;
    private String userId = "";
    /**
     * Upper bound for one read; a read can return fewer bytes than this.
     */
    private int count = 100;//使用InputStream获取数据的长度

    private void initSocket() {
        try {
            LoggerUtil.i("host==>" + HOST + "--------------------port=>" + PORT);
            // Blocks until connected or throws IOException; runs on InitSocketThread, and the
            // catch below closes whatever was opened.
            mSocket = new Socket(HOST, PORT);
            OutputStream mOutputStream = mSocket.getOutputStream();
            // The userId is sent raw, with no length prefix or separator, and the 16-byte block
            // follows it.
            mOutputStream.write(userId.getBytes());
            if (!mSocket.isClosed()){
                if (!mSocket.isOutputShutdown()){
                    mOutputStream.write(new byte[]{0x08,0x08,0x08,0x08, 0x08,0x08,0x08,0x08, 0x08,0x08,0x08,0x08, 0x08,0x08,0x08,0x08});
                    mOutputStream.flush();
                }
            }
            if (mSocket.isConnected()) {
                isStart = true;
                // The heartbeat keeps its own reference so it can later tell whether mSocket has
                // since been replaced.
                mSocketHeartThread = new SocketHeartThread(mSocket);
                mSocketHeartThread.start();
                new SocketReadThread().start();

                LoggerUtil.i("----isConnected--->" + mSocket.isConnected() + "===userId==>" + userId);
            }
        } catch (IOException e) {
            e.printStackTrace();
            closeSocket(mSocket);
        }

    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Without a userId extra nothing happens; an empty userId is only logged and opens no
        // connection.
        if (intent != null && intent.hasExtra("userId")) {
            userId = intent.getStringExtra("userId");
            if (!TextUtils.isEmpty(userId)) {
                // Closing first sets isStart to false, so an earlier heartbeat loop exits before
                // the new connection starts its own.
                closeSocket(mSocket);
                new InitSocketThread().start();
            }
            LoggerUtil.i("socket userId  is " + userId);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeSocket(mSocket);
    }

    /**
     * 关闭Socket
     *
     * @param socket 通道
     */
    public void closeSocket(Socket socket) {
        try {
            // Closes the socket passed in, then the current mSocket separately, so one call can
            // close both a stale socket and the live one.
            if (socket != null && !socket.isClosed()) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (mSocket != null) {
                if (!mSocket.isClosed()) {
                    mSocket.close();
                }
                mSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A false isStart stops the heartbeat at its next loop check, and a null mSocket stops the
        // reader loop.
        isStart = false;
        mSocket = null;
        isStop = false;
    }

    class SocketHeartThread extends Thread {
        private Socket rSocket;


        public SocketHeartThread(Socket mSocket) {
            this.rSocket = mSocket;
        }

        @Override
        public void run() {
            // Also exits on a write failure or an interrupt, through the catches below.
            while (isStart && rSocket != null) {
                try {
                    //发送hearBeat
                    isStop = true;
                    rSocket.getOutputStream().write(2);
                    Thread.sleep(HEART_BEAT_RATE);
                    LoggerUtil.i("=====send SocketHeartThread is success ======>" + isStop);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    closeOwnSocket();
                    LoggerUtil.d("===== SocketHeartThread is stop ======>");
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    closeOwnSocket();
                    break;
                }
            }
        }

        private void closeOwnSocket() {
            // Clears the service's shared state only while this thread's socket is still the
            // current one; a stale socket is closed alone, so a newer connection is left alone.
            if (rSocket == mSocket) {
                closeSocket(mSocket);
            } else {
                try {
                    rSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取数据
     */
    class SocketReadThread extends Thread {
        @Override
        public void run() {
            // Runs until mSocket is null: at end of stream, after any exception, or after
            // closeSocket is called elsewhere.
            while (mSocket != null) {
                try {
                    byte[] b = new byte[count];
                    InputStream inputStream = mSocket.getInputStream();
                    int r = inputStream.read(b);
                    // A return of -1 means the peer closed the stream; setting mSocket to null
                    // ends this loop.
                    if (r == -1) {
                        LoggerUtil.d("==SocketReadThread ==================r=>" + r);
                        mSocket = null;
                    } else {
                        LoggerUtil.i("==SocketReadThread ==================r=>" + r);
                        // Fires only when one read returns exactly 8 bytes; for example, a 9-byte
                        // read or two 4-byte reads post nothing.
                        if (r == 8){
                            EventBusUtil.sendEvent(new EventBean<>(1118481));
                            LoggerUtil.i("== eventBust is success ==================r=>" + r);
                        }
                    }
                } catch (Exception e) {
                    closeSocket(mSocket);
                    mSocket = null;
                }
            }
            LoggerUtil.d("=====SocketReadThread  stop=====mSocket=>" + mSocket);
        }

    }

    /**
     * Moves the blocking connect off the calling thread; an unchecked exception from initSocket
     * also closes the socket.
     */
    class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                initSocket();
            } catch (Exception e) {
                e.printStackTrace();
                closeSocket(mSocket);
                LoggerUtil.d("连接失败!");
            }
        }
    }
}
