#!/usr/bin/env bash
# Starts the app: builds it, starts the server stand-in on 127.0.0.1, launches the manifest's launcher activity under
# Robolectric through the app's Application class and writes a PNG of the screen reached to target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-18080}
mkdir -p target
java stubs/server/StubServer.java "$PORT" > target/stub-server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 50); do grep -q "listening" target/stub-server.log 2>/dev/null && break; sleep 0.2; done
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.props="-Dapp.sdk.url=http://127.0.0.1:$PORT/faxess/ -Dapp.api.url=http://127.0.0.1:$PORT/api/ -Dapp.game.url=http://127.0.0.1:$PORT/game/ -Dapp.chat.url=http://127.0.0.1:$PORT/chat/ -Dapp.rating.url=http://127.0.0.1:$PORT/rating/ -Dapp.eshop.url=http://127.0.0.1:$PORT/img/"
ls -l target/start.png
