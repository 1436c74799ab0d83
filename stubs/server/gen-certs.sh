#!/bin/sh
# Stand-in for the web API's certificate and address: makes <dir>/server.p12 (key pair, SAN = the
# five API hosts) and <dir>/truststore.jks (that certificate alone) with keytool, passwords changeit,
# and <dir>/hosts, which sends those hosts to the stand-in (the test JVM's -Djdk.net.hosts.file).
set -e
HOSTS="api.cablocation.example api.busfleet.example api.cabtracker.example api.cabservice.example api.school-portal.example"
D="${1:-target/standin}"
mkdir -p "$D"
rm -f "$D/server.p12" "$D/server.crt" "$D/truststore.jks"
keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=api.cablocation.example" \
  -ext "SAN=$(echo dns:$HOSTS | sed 's/ /,dns:/g')" \
  -storetype PKCS12 -keystore "$D/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -noprompt -alias standin -keystore "$D/server.p12" -storepass changeit -rfc -file "$D/server.crt"
keytool -importcert -noprompt -alias standin -file "$D/server.crt" \
  -storetype JKS -keystore "$D/truststore.jks" -storepass changeit
for h in $HOSTS; do echo "127.0.0.1 $h"; done > "$D/hosts"
