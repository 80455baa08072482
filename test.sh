#!/usr/bin/env bash
# Runs the start once with commands from the console, alice and bob.
out=$(mvn -q -B compile exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.args="'give %red apple' 'alice: /tell %red hi' 'bob: /tell %red hi' 'say %blue'" 2>&1 | sed 's/\x1b\[0m//g' | tr '\n' ,)
[ "$out" = "CONSOLE: give alice apple,CONSOLE: give bob apple,alice: tell alice hi,alice: tell bob hi,bob: tell %red hi,CONSOLE: say %blue," ] && echo "1 passed, 0 failed" || { echo "$out"; echo "0 passed, 1 failed"; exit 1; }
