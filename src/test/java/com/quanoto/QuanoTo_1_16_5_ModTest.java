/*
 * Checks that the common entrypoint logs its load line: a capturing appender is attached to the
 * mod's logger, onInitialize runs, and the exact formatted text must be among the captured
 * messages.
 */
package com.quanoto;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

class QuanoTo_1_16_5_ModTest {

    @Test
    void commonEntrypointLogsNameAndVersion() {
        List<String> logged = new ArrayList<>();
        AbstractAppender capture = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                logged.add(event.getMessage().getFormattedMessage());
            }
        };
        // Log4j core does not pass events to an appender that has not been started, so the list
        // would stay empty.
        capture.start();
        // The cast to the core Logger gives access to addAppender and setLevel; it throws
        // ClassCastException if LOGGER is not backed by log4j core.
        Logger logger = (Logger) QuanoTo_1_16_5_Mod.LOGGER;
        logger.addAppender(capture);
        // Without this, log4j's default ERROR level would drop the INFO message before it reaches
        // the appender.
        logger.setLevel(Level.INFO);

        new QuanoTo_1_16_5_Mod().onInitialize();

        assertTrue(logged.contains("Creeper Sense loaded for Minecraft 1.16.5"), logged.toString());
    }
}
