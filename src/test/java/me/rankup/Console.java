package me.rankup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/** The stand-in server with the plugin from target/classes. */
class Console {

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final CraftServer server;

    Console(File root, String plugins) throws Exception {
        server = new CraftServer(root, new PrintStream(output, true, "UTF-8"), plugins);
        server.load(new File("target/classes"));
    }

    /** What was printed since the last call. */
    String run(String... lines) {
        for (String line : lines) server.run(line);
        String printed = new String(output.toByteArray(), StandardCharsets.UTF_8);
        output.reset();
        return printed;
    }

    /** Writes a file of the plugin's folder: the text given, or the shipped file with pairs of texts replaced. */
    static void write(File root, String name, String... replacements) throws IOException {
        File file = new File(root, "plugins/BoxRankUP/" + name);
        file.getParentFile().mkdirs();
        String text = replacements.length == 1 ? replacements[0] : new String(Files.readAllBytes(new File("target/classes/" + name).toPath()), StandardCharsets.UTF_8);
        for (int i = 0; i + 1 < replacements.length; i += 2) text = text.replace(replacements[i], replacements[i + 1]);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
