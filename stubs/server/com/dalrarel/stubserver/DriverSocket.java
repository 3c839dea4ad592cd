/*
 * Local replacement for the app's backend, for tests and the start runner: the socket.io server
 * (netty-socketio, which accepts the app's socket.io-client 2.x, Engine.IO 4). A client joins a
 * room by emitting "room" with its name (the app sends "R40818S<driverid>"); driver positions go
 * to that room as "driver_location" {latitude, longitude, driverid}.
 */
package com.dalrarel.stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class DriverSocket {
    private final SocketIOServer server;
    private final int port;
    private final Set<String> rooms = ConcurrentHashMap.newKeySet();

    DriverSocket() {
        port = freePort();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("room", String.class, (client, room, ack) -> {
            client.joinRoom(room);
            rooms.add(room);
        });
        server.start();
    }

    String url() { return "http://127.0.0.1:" + port + "/"; }

    Set<String> rooms() { return Set.copyOf(rooms); }

    void sendDriverLocation(String driverId, double latitude, double longitude) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("latitude", String.valueOf(latitude));
        data.put("longitude", String.valueOf(longitude));
        data.put("driverid", driverId);
        server.getRoomOperations("R40818S" + driverId).sendEvent("driver_location", data);
    }

    void stop() { server.stop(); }

    /** netty-socketio does not report the port it bound, so a free one is picked first. */
    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
