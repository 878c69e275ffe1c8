#!/usr/bin/env bash
# Lance la passerelle SALT de stubs/ sur 127.0.0.1:18080, l'exemple contre elle, puis l'arrête.
# À lancer après la commande de construction du README.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -f ../pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/classpath.txt"
mkdir -p traces
java -cp ../stubs/target/pat-stubs.jar stubs.salt.PasserelleSalt 18080 demo &
passerelle=$!
trap 'kill $passerelle' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/18080) 2>/dev/null && break; sleep 0.1; done
java -Dfile.encoding=UTF-8 -cp "../target/pat-client-1.0.jar:$(cat target/classpath.txt):." Exemple.java
echo "Traces UD32 :"
ls traces
