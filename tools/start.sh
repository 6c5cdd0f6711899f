#!/usr/bin/env bash
# Starts the program: builds it, starts the stub server (stubs/server) as a process, then runs the
# launcher activity under Robolectric (StartApp), which saves a PNG of each screen under
# target/screens/. Settings: PORT (must match the app's R.string.base_url) and DATA.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8090}
DATA=${DATA:-stubs/server/data.json}
mvn -B -ntp -q test-compile
mvn -B -ntp -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  com.zaldario.integralstore.server.StubServer "$PORT" "$DATA" &
server=$!
trap 'kill $server' EXIT
sleep 2
mvn -B -ntp -q surefire:test -Dtest=StartApp
ls target/screens
